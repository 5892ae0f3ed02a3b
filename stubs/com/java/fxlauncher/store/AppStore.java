// Stand-in for the app store's update service, which is not reachable here: it reports no newer
// version of the launcher unless a caller (a test) says otherwise through setUpdateAvailable.
package com.java.fxlauncher.store;

import android.content.Context;

public final class AppStore {
    private static boolean sUpdateAvailable;

    private AppStore() {}

    public static boolean isUpdateAvailable(Context context) {
        return sUpdateAvailable;
    }

    public static void setUpdateAvailable(boolean available) {
        sUpdateAvailable = available;
    }
}
