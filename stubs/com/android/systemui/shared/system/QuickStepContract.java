// Stand-in for the system UI's QuickStepContract: the window corner radius.
package com.android.systemui.shared.system;

import android.content.Context;

public class QuickStepContract {
    public static float getWindowCornerRadius(Context context) {
        // Always 0 here; the system's call gives the device's window corner radius.
        return 0;
    }
}
