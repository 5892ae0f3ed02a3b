// Stand-in for the base launcher framework's ApiWrapper: platform values that vary by release.
package com.android.launcher3.uioverrides;

import android.content.Context;

public class ApiWrapper {
    /** Width kept clear at the hotseat's end (for navigation buttons); this host has none there. */
    public static int getHotseatEndOffset(Context context) {
        return 0;
    }
}
