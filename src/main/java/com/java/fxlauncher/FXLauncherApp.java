package com.java.fxlauncher;

import android.os.Bundle;

import com.java.fxlauncher.popup.NewUpdateDialogKt;

/**
 * The launcher activity (MAIN/HOME): the FX launcher with its page indicator dots joined to the
 * workspace, and the new-update dialog when the app store has a newer version.
 */
public class FXLauncherApp extends FXLauncher {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NewUpdateDialogKt.showNewUpdateDialogIfAvailable(this);
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        ((FXWorkspace) mWorkspace).getFXPageIndicatorDots();
    }
}
