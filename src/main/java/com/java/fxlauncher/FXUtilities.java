package com.java.fxlauncher;

import android.content.Context;

import com.java.fxlauncher.preference.FXPreferenceManager;

public final class FXUtilities {
    private FXUtilities() {}

    /** True when the launcher theme preference follows the system ("system"). */
    public static boolean isSystemTheme(Context context) {
        return "system".equals(FXPreferenceManager.getInstance(context).getLauncherTheme().get());
    }
}
