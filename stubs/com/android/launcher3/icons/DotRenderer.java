// Stand-in for the base launcher framework's DotRenderer: the notification dot's size as a share of
// the icon, which the launcher sets; the BubbleTextView stand-in draws the dot at its own size.
package com.android.launcher3.icons;

import android.graphics.Path;

public class DotRenderer {
    /** Dot diameter as a fraction of the icon size. */
    public static float SIZE_PERCENTAGE = 0.228f;

    public DotRenderer(int iconSizePx, Path shapePath, int pathSize) {
    }
}
