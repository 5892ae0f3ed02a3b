// Stand-in for the base launcher framework's DeviceProfile: pixel sizes of the workspace, hotseat and
// app drawer for one display, worked out from the display metrics, the InvariantDeviceProfile and
// the launcher's drawer settings. It lays out a phone: no taskbar, two panels or multi-window.
package com.android.launcher3;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Surface;

import com.android.launcher3.icons.DotRenderer;
import com.android.launcher3.icons.GraphicsUtils;
import com.android.launcher3.util.DisplayController;
import com.android.launcher3.util.WindowBounds;
import com.java.fxlauncher.preference.FXPreferenceManager;
import com.patrykmichalik.opto.core.PreferenceExtensionsKt;

public class DeviceProfile {

    public interface OnDeviceProfileChangeListener {
        void onDeviceProfileChanged(DeviceProfile dp);
    }

    /** Text size factors from the launcher's settings. */
    public static class TextFactors {
        private final float mAllAppsIconTextSizeFactor;

        public TextFactors(float allAppsIconTextSizeFactor) {
            mAllAppsIconTextSizeFactor = allAppsIconTextSizeFactor;
        }

        public float getAllAppsIconTextSizeFactor() {
            return mAllAppsIconTextSizeFactor;
        }
    }

    public final InvariantDeviceProfile inv;
    public final FXPreferenceManager prefs;
    protected final Context mContext;
    public final DisplayMetrics mMetrics;
    protected final DisplayController.Info mInfo;
    public final TextFactors mTextFactors;

    /**
     * Fixed false here, unlike Launcher3, which works this out from the grid and the display.
     */
    public final boolean isScalableGrid = false;
    /**
     * Fixed false here, unlike Launcher3, which sets it from the display info; every taskbar
     * figure in this class follows from it.
     */
    public final boolean isTaskbarPresent = false;
    public final boolean isTwoPanels;
    public final boolean transposeLayoutWithOrientation;
    public final boolean isLandscape;
    public final int mTypeIndex;

    public final int widthPx, heightPx;
    public int availableWidthPx, availableHeightPx;
    public final Rect mInsets = new Rect();
    public final Rect workspacePadding = new Rect();
    public final int edgeMarginPx;

    // Workspace
    public int cellLayoutPaddingLeftRightPx;
    public int cellLayoutBottomPaddingPx;
    public final Point cellLayoutBorderSpacePx = new Point();
    public int iconSizePx;
    public float iconTextSizePx;
    public int iconDrawablePaddingPx;

    // Hotseat
    public final int numShownHotseatIcons;
    public int hotseatCellHeightPx;
    public int hotseatBarSizePx;
    public int hotseatBarTopPaddingPx, hotseatBarBottomPaddingPx;
    public int hotseatBarSidePaddingStartPx, hotseatBarSidePaddingEndPx;
    public int hotseatExtraVerticalSize;
    protected final Rect mHotseatPadding = new Rect();

    // All apps
    public final int numShownAllAppsColumns;
    public float allAppsCellHeightMultiplier;
    public int allAppsIconSizePx;
    public float allAppsIconTextSizePx;
    public int allAppsIconDrawablePaddingPx;
    public int allAppsCellWidthPx, allAppsCellHeightPx;
    public int allAppsOpenVerticalTranslate;

    public DotRenderer mDotRendererWorkSpace;
    public DotRenderer mDotRendererAllApps;

    /**
     * isMultiWindowMode is ignored, unlike Launcher3, which keeps it and sizes the layout for a
     * split window.
     */
    public DeviceProfile(Context context, InvariantDeviceProfile inv, DisplayController.Info info,
            WindowBounds windowBounds, boolean isMultiWindowMode,
            boolean transposeLayoutWithOrientation, boolean useTwoPanels) {
        this.inv = inv;
        mContext = context;
        mInfo = info;
        mMetrics = info.metrics;
        prefs = FXPreferenceManager.getInstance(context);
        this.transposeLayoutWithOrientation = transposeLayoutWithOrientation;
        isTwoPanels = useTwoPanels;
        Resources res = context.getResources();

        widthPx = windowBounds.bounds.width();
        heightPx = windowBounds.bounds.height();
        mInsets.set(windowBounds.insets);
        availableWidthPx = widthPx - mInsets.left - mInsets.right;
        availableHeightPx = heightPx - mInsets.top - mInsets.bottom;
        isLandscape = widthPx > heightPx;
        mTypeIndex = isLandscape ? InvariantDeviceProfile.INDEX_LANDSCAPE
                : InvariantDeviceProfile.INDEX_DEFAULT;

        // A fixed 8dp here, unlike Launcher3, which reads the edge margin from a dimension
        // resource; every padding set below is derived from it.
        edgeMarginPx = ResourceUtils.pxFromDp(8, mMetrics);
        cellLayoutPaddingLeftRightPx = edgeMarginPx;
        cellLayoutBottomPaddingPx = edgeMarginPx;
        hotseatBarTopPaddingPx = edgeMarginPx;
        hotseatBarBottomPaddingPx = 2 * edgeMarginPx;
        hotseatBarSidePaddingStartPx = edgeMarginPx;
        hotseatBarSidePaddingEndPx = edgeMarginPx;
        hotseatExtraVerticalSize = 2 * edgeMarginPx;
        numShownHotseatIcons = inv.numHotseatIcons;
        numShownAllAppsColumns = inv.numAllAppsColumns;

        mTextFactors = new TextFactors(
                PreferenceExtensionsKt.firstBlocking(prefs.getDrawerIconLabelSizeFactor()));
        allAppsCellHeightMultiplier =
                PreferenceExtensionsKt.firstBlocking(prefs.getDrawerCellHeightFactor());

        updateIconSize(1f, res);
        updateHotseatIconSize(iconSizePx);

        int horizontalMargin = getHorizontalMarginPx(inv, res);
        workspacePadding.set(horizontalMargin, 0, horizontalMargin, hotseatBarSizePx);
        allAppsOpenVerticalTranslate = availableHeightPx / 5;

        Path shapePath = GraphicsUtils.getShapePath(100);
        mDotRendererWorkSpace = new DotRenderer(iconSizePx, shapePath, 100);
        mDotRendererAllApps = new DotRenderer(allAppsIconSizePx, shapePath, 100);
    }

    /** Icon and label sizes at the given scale. */
    public void updateIconSize(float scale, Resources res) {
        iconSizePx = (int) (ResourceUtils.pxFromDp(inv.iconSize, mMetrics) * scale);
        iconTextSizePx = Utilities.pxFromSp(inv.iconTextSize[mTypeIndex], mMetrics) * scale;
        iconDrawablePaddingPx = (int) (edgeMarginPx * scale);

        float drawerIconFactor =
                PreferenceExtensionsKt.firstBlocking(prefs.getDrawerIconSizeFactor());
        allAppsIconSizePx = (int) (iconSizePx * drawerIconFactor);
        allAppsIconTextSizePx = iconTextSizePx * mTextFactors.getAllAppsIconTextSizeFactor();
        allAppsIconDrawablePaddingPx = iconDrawablePaddingPx;
        allAppsCellWidthPx = calculateCellWidth(availableWidthPx - 2 * cellLayoutPaddingLeftRightPx,
                0, numShownAllAppsColumns);
        allAppsCellHeightPx = (int) ((allAppsIconSizePx + allAppsIconDrawablePaddingPx
                + Utilities.calculateTextHeight(allAppsIconTextSizePx) + 2 * edgeMarginPx)
                * allAppsCellHeightMultiplier);
    }

    public void updateHotseatIconSize(int hotseatIconSize) {
        hotseatCellHeightPx = hotseatIconSize;
        hotseatBarSizePx = hotseatIconSize + hotseatBarTopPaddingPx + hotseatBarBottomPaddingPx
                + hotseatExtraVerticalSize;
    }

    /**
     * The context argument is ignored, unlike Launcher3, which uses it for the taskbar and search
     * bar placement.
     */
    public Rect getHotseatLayoutPadding(Context context) {
        return getHotseatLayoutPadding();
    }

    /** Hotseat padding that lines its icons up with the workspace's. */
    public Rect getHotseatLayoutPadding() {
        mHotseatPadding.set(workspacePadding.left + cellLayoutPaddingLeftRightPx + mInsets.left,
                hotseatBarTopPaddingPx,
                workspacePadding.right + cellLayoutPaddingLeftRightPx + mInsets.right,
                hotseatBarBottomPaddingPx + mInsets.bottom);
        return mHotseatPadding;
    }

    /** Side margin of the workspace. */
    public int getHorizontalMarginPx(InvariantDeviceProfile inv, Resources res) {
        return isVerticalBarLayout() ? 0
                : ResourceUtils.pxFromDp(inv.horizontalMargin[mTypeIndex], mMetrics);
    }

    /** True when the hotseat runs down a side of the screen (landscape with a transposed layout). */
    public boolean isVerticalBarLayout() {
        return isLandscape && transposeLayoutWithOrientation;
    }

    /** A vertical bar layout turned so the hotseat is on the left. */
    public boolean isSeascape() {
        return isVerticalBarLayout() && mInfo.rotation == Surface.ROTATION_270;
    }

    /** Distance of the taskbar's icons above the bottom; there is no taskbar here. */
    public int getTaskbarOffsetY() {
        // Fixed 0 here, unlike Launcher3, which measures it from the taskbar size when a taskbar
        // is present.
        return 0;
    }

    public static int calculateCellWidth(int width, int borderSpacing, int countX) {
        return (width - (countX - 1) * borderSpacing) / countX;
    }
}
