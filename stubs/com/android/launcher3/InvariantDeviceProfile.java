// Stand-in for the base launcher framework's InvariantDeviceProfile: the grid and icon sizes.
package com.android.launcher3;

import android.content.Context;
import android.util.DisplayMetrics;

public class InvariantDeviceProfile {
    public int numRows = 5;
    public int numColumns = 4;
    public int numAllAppsColumns = 4;
    public int numHotseatIcons = 4;
    public float iconSize = 56;
    public float iconTextSize = 12;
    public float horizontalMargin = 0;
    public int iconBitmapSize;
    public int fillResIconDpi;

    public InvariantDeviceProfile(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        iconBitmapSize = Math.round(iconSize * dm.density);
        fillResIconDpi = dm.densityDpi;
    }
}
