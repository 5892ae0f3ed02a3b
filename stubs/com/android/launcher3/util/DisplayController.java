// Stand-in for the base launcher framework's DisplayController: what a device profile needs to know
// about the default display.
package com.android.launcher3.util;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.util.DisplayMetrics;
import android.view.Display;

public class DisplayController {
    public static Info getInfo(Context context) {
        // A new Info on each call here; the library returns one cached Info, updated on display
        // changes.
        return new Info(context);
    }

    public static class Info {
        public final DisplayMetrics metrics;
        /** One of Surface.ROTATION_0/90/180/270. */
        public final int rotation;

        public Info(Context context) {
            metrics = context.getResources().getDisplayMetrics();
            Display display = context.getSystemService(DisplayManager.class)
                    .getDisplay(Display.DEFAULT_DISPLAY);
            rotation = display == null ? 0 : display.getRotation();
        }
    }
}
