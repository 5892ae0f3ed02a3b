// Stand-in for the base launcher framework's GraphicsUtils.
package com.android.launcher3.icons;

import android.graphics.Bitmap;
import android.graphics.Path;

import java.io.ByteArrayOutputStream;

public class GraphicsUtils {
    public static int setColorAlphaBound(int color, int alpha) {
        if (alpha < 0) alpha = 0;
        else if (alpha > 255) alpha = 255;
        return (color & 0x00ffffff) | (alpha << 24);
    }

    /** The bitmap as PNG bytes, or null when it can't be written. */
    public static byte[] flattenBitmap(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) return null;
        return out.toByteArray();
    }

    /** The icon shape as a path in a size x size box: a circle. */
    public static Path getShapePath(int size) {
        Path path = new Path();
        // The shape is always a circle in this stub; the framework takes the device's adaptive
        // icon mask at this size.
        path.addCircle(size / 2f, size / 2f, size / 2f, Path.Direction.CW);
        return path;
    }
}
