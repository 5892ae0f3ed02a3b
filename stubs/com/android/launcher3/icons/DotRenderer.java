// Stand-in for the base launcher framework's DotRenderer: the size and place of an icon's
// notification dot.
package com.android.launcher3.icons;

import android.graphics.Path;
import android.graphics.RectF;

public class DotRenderer {
    /** Dot diameter as a fraction of the icon size. */
    public static float SIZE_PERCENTAGE = 0.228f;

    /** Dot radius in px. */
    public final float circleRadius;
    /** Dot centre, in px from the icon's top-left: the top-right corner of the shape's bounds. */
    public final float centerX, centerY;

    public DotRenderer(int iconSizePx, Path shapePath, int pathSize) {
        circleRadius = iconSizePx * SIZE_PERCENTAGE / 2;
        RectF shape = new RectF();
        shapePath.computeBounds(shape, true);
        float scale = (float) iconSizePx / pathSize;
        centerX = Math.min(shape.right * scale, iconSizePx - circleRadius);
        centerY = Math.max(shape.top * scale, circleRadius);
    }
}
