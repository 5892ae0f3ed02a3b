// Stand-in for the base launcher framework's SystemUiController: light or dark status and
// navigation bar icons, as the topmost requester asks.
package com.android.launcher3.util;

import android.view.View;
import android.view.Window;

public class SystemUiController {

    private final Window mWindow;
    private final boolean[] mLightStates = new boolean[4];
    private final boolean[] mSet = new boolean[4];

    public SystemUiController(Window window) {
        mWindow = window;
    }

    /** Requests dark bar icons (light) or not for one layer; the highest set layer wins. */
    public void updateUiState(int uiState, boolean isLight) {
        mSet[uiState] = true;
        mLightStates[uiState] = isLight;
        boolean light = false;
        for (int i = mSet.length - 1; i >= 0; i--) {
            if (mSet[i]) {
                light = mLightStates[i];
                break;
            }
        }
        View decor = mWindow.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light status bar flag changes here; the framework's class also sets the light
        // navigation bar flag.
        flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }
}
