package com.java.fxlauncher;

import android.os.Bundle;

import com.android.launcher3.popup.SystemShortcut;
import com.java.fxlauncher.allapps.FXAllAppsComponentView;
import com.java.fxlauncher.popup.FXShortcut;
import com.java.fxlauncher.popup.NewUpdateDialogKt;

import java.util.stream.Stream;

/**
 * The launcher activity (MAIN/HOME): the FX launcher with its page indicator dots joined to the
 * workspace, the Customize and Pinned entries in app popups, and the new-update dialog when the
 * app store has a newer version.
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

    @Override
    public Stream<SystemShortcut.Factory> getSupportedShortcuts() {
        return Stream.concat(super.getSupportedShortcuts(),
                Stream.of(FXShortcut.Companion.getCUSTOMIZE(), FXShortcut.Companion.getPINNED()));
    }

    public FXAllAppsComponentView getComponentView() {
        return fxComponentView;
    }
}
