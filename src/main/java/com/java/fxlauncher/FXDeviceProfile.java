/*
 * Extends the launcher device profile with layout values driven by user preferences. The base
 * constructor computes all sizes first. initSetting then overrides the cell-layout side padding,
 * records the search view and all-apps height adjustments, sets the global dot size factor and
 * builds the dot renderers. The overrides recompute icon padding and frequent-apps text size, add
 * the search view height to the hotseat bar when the hotseat search preference is on, and produce
 * hotseat padding that lines hotseat icons up with workspace columns. The extra getters derive
 * all-apps and frequent-apps cell sizes from the base fields.
 */
package com.java.fxlauncher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Path;
import android.graphics.Rect;

import com.android.launcher3.DeviceProfile;
import com.android.launcher3.InvariantDeviceProfile;
import com.android.launcher3.ResourceUtils;
import com.android.launcher3.Utilities;
import com.android.launcher3.icons.DotRenderer;
import com.android.launcher3.icons.GraphicsUtils;
import com.android.launcher3.uioverrides.ApiWrapper;
import com.android.launcher3.util.DisplayController;
import com.android.launcher3.util.WindowBounds;
import com.patrykmichalik.opto.core.PreferenceExtensionsKt;

public class FXDeviceProfile extends DeviceProfile {

    /**
     * Label size for frequent apps, set in updateIconSize from the base text size and the all-apps
     * text factor.
     */
    public float freqAppsTextSizePx;
    /**
     * Raw resource padding, kept apart from cellLayoutPaddingLeftRightPx, which initSetting may
     * replace with the preference value.
     */
    public int cellLayoutOriginalPaddingLeftRightPx;
    InvariantDeviceProfile mInv;
    public final SharedPreferences mSharePref;
    /**
     * Search view height, added to the hotseat bar height and bottom padding only when the hotseat
     * search preference is enabled.
     */
    public int mQsbLayoutHeight = 0;
    /**
     * Amount taken off allAppsCellHeightPx by getAllAppsCellHeight.
     */
    public int mSubtractAllAppsIconHeight = 0;

    public FXDeviceProfile(Context context, InvariantDeviceProfile inv, DisplayController.Info info,
                           WindowBounds windowBounds,
                           boolean isMultiWindowMode,
                           boolean transposeLayoutWithOrientation,
                           boolean useTwoPanels) {
        // The base constructor must finish before initSetting, because initSetting reads and
        // overwrites sizes the base computes.
        super(context, inv, info, windowBounds, isMultiWindowMode, transposeLayoutWithOrientation, useTwoPanels);
        mInv = inv;
        mSharePref = Utilities.getPrefs(context);
        initSetting();
    }

    private void initSetting() {

        // The stored value is multiplied by 100 before the dp conversion, so a stored 0.16 becomes
        // 16 dp.
        float leftRightPadding = PreferenceExtensionsKt.firstBlocking(prefs.getPaddingLeftRight()) * 100;
        // Scalable grids ignore the preference and get zero padding.
        int padding = isScalableGrid ? 0: Utilities.dpToPx(leftRightPadding);

        cellLayoutOriginalPaddingLeftRightPx = mContext.getResources()
                .getDimensionPixelSize(R.dimen.fx_dynamic_grid_cell_layout_padding);

        // Two-panel layouts keep the base padding, single-panel landscape gets none, and portrait
        // gets the preference padding.
        if (!isTwoPanels) {
            if (isLandscape) {
                cellLayoutPaddingLeftRightPx = 0;
            } else {
                cellLayoutPaddingLeftRightPx = padding;
            }
        }

        mQsbLayoutHeight = mContext.getResources().getDimensionPixelSize(R.dimen.search_view_height);
        mSubtractAllAppsIconHeight = mContext.getResources().getDimensionPixelSize(R.dimen.padding_xsmall);

        // SIZE_PERCENTAGE is static, so this value applies to every DotRenderer built afterwards,
        // including the two built just below.
        DotRenderer.SIZE_PERCENTAGE = PreferenceExtensionsKt.firstBlocking(prefs.getDotsSizeFactor());


        // Both renderers share one shape path at size 100. All apps reuses the workspace renderer
        // when both icon sizes match.
        Path shapePath = GraphicsUtils.getShapePath(100);
        mDotRendererWorkSpace = new DotRenderer(iconSizePx, shapePath, 100);
        mDotRendererAllApps = iconSizePx == allAppsIconSizePx
                ? mDotRendererWorkSpace
                : new DotRenderer(allAppsIconSizePx, shapePath, 100);
    }

    @Override
    public void updateIconSize(float scale, Resources resources) {
        super.updateIconSize(scale, resources);
        // Zeroed after the base call so the base values are discarded; getFreqAppsHeight therefore
        // adds no drawable padding.
        iconDrawablePaddingPx = 0;
        allAppsIconDrawablePaddingPx = 0;
        freqAppsTextSizePx = Utilities.pxFromSp(inv.iconTextSize[4], mMetrics);
        // The all-apps factor is reduced by 0.08: a factor of 1.0 gives 0.92 of the scaled text
        // size.
        freqAppsTextSizePx *= (mTextFactors.getAllAppsIconTextSizeFactor() - 0.08f);

    }

    @Override
    public void updateHotseatIconSize(int hotseatIconSize) {
        // Both preferences are read blocking on every call, so a changed setting takes effect the
        // next time sizes are recomputed.
        boolean hotseatQSB = PreferenceExtensionsKt.firstBlocking(prefs.getHotseatQsb());
        boolean isCustomPadding = PreferenceExtensionsKt.firstBlocking(prefs.getEnableDockBackgroundPadding());

        // Read here as well, so the search branch below has the height whenever this method runs.
        mQsbLayoutHeight = mContext.getResources().getDimensionPixelSize(R.dimen.search_view_height);

        // Cell height is 12.5% above the icon, rounded up: a 50 px icon gives ceil(56.25) = 57.
        hotseatCellHeightPx = (int) Math.ceil(hotseatIconSize * 1.125f);

        // A vertical bar sizes across with side paddings. The search variant stacks icon,
        // paddings, search view and edge margin. The plain variant drops the edge margin when
        // custom dock padding is on.
        if (isVerticalBarLayout()) {
            hotseatBarSizePx = hotseatIconSize + hotseatBarSidePaddingStartPx
                    + hotseatBarSidePaddingEndPx;
        } else if (hotseatQSB) {
            hotseatBarSizePx = hotseatIconSize
                    + hotseatBarTopPaddingPx
                    + hotseatBarBottomPaddingPx
                    + (isScalableGrid ? 0 : hotseatExtraVerticalSize)
                    + mQsbLayoutHeight + edgeMarginPx;
        } else {
            hotseatBarSizePx = hotseatIconSize
                    + (isScalableGrid ? 0 : hotseatExtraVerticalSize)
                    + (isCustomPadding ? 0 : edgeMarginPx);
        }
    }

    /**
     * Fills and returns the shared mHotseatPadding, so each call overwrites the Rect that earlier
     * callers received.
     */
    @Override
    public Rect getHotseatLayoutPadding(Context context) {
        if (isVerticalBarLayout()) {
            if (isSeascape()) {
                mHotseatPadding.set(mInsets.left + hotseatBarSidePaddingStartPx, mInsets.top,
                        hotseatBarSidePaddingEndPx, mInsets.bottom);
            } else {
                mHotseatPadding.set(hotseatBarSidePaddingEndPx, mInsets.top,
                        mInsets.right + hotseatBarSidePaddingStartPx, mInsets.bottom);
            }
        } else if (isTaskbarPresent) {
            // The top padding is the workspace bottom padding minus the taskbar offset, and the
            // bottom padding is the offset itself.
            int bottom = workspacePadding.bottom;
            int taskbarPadding = getTaskbarOffsetY();
            int cornerDockWidth = ApiWrapper.getHotseatEndOffset(context);

            // Widen the hotseat by the taskbar icon spacing so it lines up with the taskbar icons.
            int hotseatWidth = iconSizePx * numShownHotseatIcons;
            Resources resources = context.getResources();
            float defaultHotseatWidth = resources.getDimension(R.dimen.taskbar_icon_size);
            float extraHotseatWidth = defaultHotseatWidth
                    + 2 * resources.getDimension(R.dimen.taskbar_icon_spacing);
            // Scales the width by (icon + 2 spacing) / icon: 5 icons of 100 px give 500, and with
            // a 44 size and 12 spacing the extra is 500*68/44 - 500 = 272.
            int extraWidth = (int) ((hotseatWidth * extraHotseatWidth) / defaultHotseatWidth
                    - hotseatWidth);
            hotseatWidth = Math.min(hotseatWidth + extraWidth, availableWidthPx - cornerDockWidth);
            // Equal side padding centers the widened hotseat within the available width.
            int hotseatPadding = (availableWidthPx - hotseatWidth) / 2;

            mHotseatPadding.set(
                    hotseatPadding,
                    bottom - taskbarPadding,
                    hotseatPadding,
                    taskbarPadding);

            // When the corner dock is wider than the side padding, the left padding shrinks and
            // the right grows by the overlap, keeping the total width. With a 120 dock and 100
            // padding in LTR, that gives left 80 and right 120. RTL flips the sign.
            if (cornerDockWidth > hotseatPadding) {
                int offset = Utilities.isRtl(context.getResources())
                        ? (hotseatPadding - cornerDockWidth)
                        : (cornerDockWidth - hotseatPadding);
                mHotseatPadding.left -= offset;
                mHotseatPadding.right += offset;
            }
        } else {

            boolean hotseatQSB = PreferenceExtensionsKt.firstBlocking(prefs.getHotseatQsb());

            // workspace truncated so that hotseat icons align with the icons
            // on first home screen page below.
            float colWidth = (float) widthPx / inv.numColumns;
            // Half the gap between a workspace column and a hotseat slot: 1080 px with 5 columns
            // and 4 icons gives round((216 - 270) / 2) = -27, narrowing both side paddings.
            int hotseatAdjustment = Math.round((colWidth - (float) widthPx / numShownHotseatIcons) / 2f);

            mHotseatPadding.set(
                    workspacePadding.left + hotseatAdjustment + cellLayoutPaddingLeftRightPx
                            + mInsets.left,
                    hotseatBarTopPaddingPx,
                    workspacePadding.right + hotseatAdjustment + cellLayoutPaddingLeftRightPx
                            + mInsets.right,
                    hotseatQSB ? mQsbLayoutHeight + hotseatBarBottomPaddingPx + cellLayoutBottomPaddingPx + mInsets.bottom : mInsets.bottom);
        }
        return mHotseatPadding;
    }

    @Override
    public Rect getHotseatLayoutPadding() {
        if (isVerticalBarLayout()) {
            if (isSeascape()) {
                mHotseatPadding.set(mInsets.left + hotseatBarSidePaddingStartPx, mInsets.top,
                        hotseatBarSidePaddingEndPx, mInsets.bottom);
            } else {
                mHotseatPadding.set(hotseatBarSidePaddingEndPx, mInsets.top,
                        mInsets.right + hotseatBarSidePaddingStartPx, mInsets.bottom);
            }
        } else {

            boolean hotseatQSB = PreferenceExtensionsKt.firstBlocking(prefs.getHotseatQsb());

            // workspace truncated so that hotseat icons align with the icons
            // on first home screen page below.
            float colWidth = (float) widthPx / inv.numColumns;
            int hotseatAdjustment = Math.round((colWidth - (float) widthPx / numShownHotseatIcons) / 2f);

            mHotseatPadding.set(
                    workspacePadding.left + hotseatAdjustment + cellLayoutPaddingLeftRightPx
                            + mInsets.left,
                    hotseatBarTopPaddingPx,
                    workspacePadding.right + hotseatAdjustment + cellLayoutPaddingLeftRightPx
                            + mInsets.right,
                    hotseatQSB ? mQsbLayoutHeight + hotseatBarBottomPaddingPx + cellLayoutBottomPaddingPx + mInsets.bottom : mInsets.bottom);
        }
        return mHotseatPadding;
    }

    @Override
    public int getHorizontalMarginPx(InvariantDeviceProfile inv, Resources res) {
        if (isVerticalBarLayout()) {
            return 0;
        }
        return isScalableGrid ? ResourceUtils.pxFromDp(inv.horizontalMargin[mTypeIndex], mMetrics) :
                res.getDimensionPixelSize(R.dimen.fx_dynamic_grid_left_right_margin);
    }

    public int getAllAppsCellHeight() {
        // The all-apps cell height minus the padding read in initSetting.
        return allAppsCellHeightPx - mSubtractAllAppsIconHeight;
    }

    public int getFreqAppsGridHeight() {
        return allAppsCellHeightPx - edgeMarginPx;
    }

    public int getFreqAppsHeight() {
        // Sums icon, drawable padding, one text line and the edge margin, then scales: 60 + 0 + 20
        // + 8 = 88 times the multiplier.
        int freqAppCellHeight = allAppsIconSizePx
                + allAppsIconDrawablePaddingPx
                + Utilities.calculateTextHeight(allAppsIconTextSizePx)
                + edgeMarginPx;
        return (int) (freqAppCellHeight * allAppsCellHeightMultiplier);
    }

    public int getSearchViewAllAppsCellWidth() {
        // Integer division halves the margin, so an odd margin loses a pixel: 15 gives 7.
        return allAppsCellWidthPx + edgeMarginPx/2;
    }

    public int getHeaderTextSize() {
        // 1.15 times the all-apps text size, truncated: 40 gives 46.
        return (int) (allAppsIconTextSizePx * 1.15f);
    }

    /**
     * Rebuilds the renderers for the current icon sizes without re-reading the dot size
     * preference. SIZE_PERCENTAGE keeps its last assigned value.
     */
    public void updateDotRenderer() {
        Path shapePath = GraphicsUtils.getShapePath(100);
        mDotRendererWorkSpace = new DotRenderer(iconSizePx, shapePath, 100);
        mDotRendererAllApps = iconSizePx == allAppsIconSizePx
                ? mDotRendererWorkSpace
                : new DotRenderer(allAppsIconSizePx, shapePath, 100);
    }


}
