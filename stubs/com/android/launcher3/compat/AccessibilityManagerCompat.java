// Stand-in for the base launcher framework's AccessibilityManagerCompat.
package com.android.launcher3.compat;

import android.content.Context;

public class AccessibilityManagerCompat {
    /** Reports a finished scroll to an instrumentation test; nothing listens here. */
    public static void sendScrollFinishedEventToTest(Context context) {
    }
}
