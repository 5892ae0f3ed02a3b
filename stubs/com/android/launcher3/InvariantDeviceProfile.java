// Stand-in for the base launcher framework's InvariantDeviceProfile: the grid and icon sizes, and
// the device profile made from them for the current display.
package com.android.launcher3;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;

import com.android.launcher3.util.DisplayController;
import com.android.launcher3.util.WindowBounds;
import com.java.fxlauncher.FXDeviceProfile;
import com.java.fxlauncher.preference.FXPreferenceManager;
import com.patrykmichalik.opto.core.PreferenceExtensionsKt;

public class InvariantDeviceProfile {
    // Indexes of the per-type arrays (DeviceProfile.mTypeIndex); FXDeviceProfile reads the fifth
    // entry of iconTextSize for the frequently used row.
    public static final int INDEX_DEFAULT = 0;
    public static final int INDEX_LANDSCAPE = 1;

    /**
     * Fixed values here, unlike Launcher3, which takes the grid counts and icon sizes from the
     * grid option chosen for the device.
     */
    public int numRows = 5;
    public int numColumns = 4;
    public int numAllAppsColumns = 4;
    public int numHotseatIcons = 4;
    public float iconSize = 56;
    /** Icon label size in sp, per type. */
    public float[] iconTextSize = {12, 12, 12, 12, 12};
    /** Workspace side margin in dp of a scalable grid, per type. */
    public float[] horizontalMargin = {16, 24, 16, 24, 16};
    public int iconBitmapSize;
    public int fillResIconDpi;

    public InvariantDeviceProfile(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        iconBitmapSize = Math.round(iconSize * dm.density);
        fillResIconDpi = dm.densityDpi;
    }

    /**
     * A new device profile for the context's display, full screen with no insets. The drawer's
     * column count follows the launcher's setting.
     */
    public DeviceProfile getDeviceProfile(Context context) {
        // Builds a new full-screen profile with empty insets on every call, unlike Launcher3,
        // which picks a profile it has already built to match the window size.
        numAllAppsColumns = PreferenceExtensionsKt.firstBlocking(
                FXPreferenceManager.getInstance(context).getDrawerColumns());
        DisplayController.Info info = DisplayController.getInfo(context);
        Rect bounds = new Rect(0, 0, info.metrics.widthPixels, info.metrics.heightPixels);
        return new FXDeviceProfile(context, this, info, new WindowBounds(bounds, new Rect()),
                false, false, false);
    }
}
