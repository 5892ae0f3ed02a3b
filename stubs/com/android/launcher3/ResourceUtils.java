// Stand-in for the base launcher framework's ResourceUtils: dp to px.
package com.android.launcher3;

import android.util.DisplayMetrics;
import android.util.TypedValue;

public class ResourceUtils {
    public static int pxFromDp(float size, DisplayMetrics metrics) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, metrics));
    }
}
