package com.java.fxlauncher.icons.util;

import android.os.Build;

public class FXShapeUtilities {
    public static final boolean AT_LEAST_OREO = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;

    /**
     * Utility method to map a value to range
     */
    public static float mapRange(float value, float min, float max) {
        return min + (value * (max - min));
    }

}
