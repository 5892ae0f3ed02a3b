/*
 * Lays out a list of apps as launcher icons on grid pages, in a one-row or two-row mode stored in
 * device preferences. bindAllApps copies the apps into list, reads the mode, adds pages through
 * createAndAddNewPage and fills them in addInfoToView. rebindAllApps flips the stored mode and
 * rebuilds from the same list, so it shows nothing until bindAllApps has run. setIndicator
 * supplies the page indicator that onScrollChanged updates.
 */
package com.java.fxlauncher.allapps;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.android.launcher3.AbstractFloatingView;
import com.android.launcher3.BubbleTextView;
import com.android.launcher3.CellLayout;
import com.android.launcher3.Launcher;
import com.android.launcher3.PagedView;
import com.android.launcher3.Utilities;
import com.android.launcher3.model.data.AppInfo;
import com.android.launcher3.pageindicators.PageIndicatorDots;
import com.android.launcher3.touch.ItemLongClickListener;
import com.java.fxlauncher.FXDeviceProfile;
import com.java.fxlauncher.FXFrequentlyHotseat;
import com.java.fxlauncher.FXLauncher;
import com.java.fxlauncher.R;
import com.java.fxlauncher.model.data.FXAppInfo;
import com.java.fxlauncher.theme.ColorTokens;

import java.util.ArrayList;

public class FXFrequentlyPagedView extends PagedView<PageIndicatorDots> {

    /**
     * rebindAllApps only ever writes 1 or 2 under this key; a missing value reads as 1.
     */
    final String ROW_PREFERENCE = "ROW_PREFERENCE";
    private final View.OnLongClickListener mOnIconLongClickListener = ItemLongClickListener.INSTANCE_ALL_APPS;
    private final ArrayList<FXAppInfo> list = new ArrayList<>();
    /**
     * 1 lays out one row per page; 2 puts up to two rows on a single page.
     */
    public int mRow = 1;
    private final float margin;
    private final Paint mPaint;
    private final float radius;
    private final SharedPreferences mPref;
    FXLauncher mLauncher;
    FXDeviceProfile mFxProfile;
    private GradientDrawable mBgDrawable;
    private View.OnFocusChangeListener mIconFocusListener;
    private final View.OnClickListener mOnIconClickListener;

    public FXFrequentlyPagedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        // Both casts need a context belonging to an FXLauncher with an FXDeviceProfile, or
        // construction throws ClassCastException.
        this.mLauncher = (FXLauncher) Launcher.getLauncher(getContext());
        this.mFxProfile = (FXDeviceProfile) this.mLauncher.getDeviceProfile();
        this.mPref = Utilities.getDevicePrefs(context);
        margin = getResources().getDimension(R.dimen.search_view_container_margin);
        radius = getResources().getDimension(R.dimen.radius_rounded);
        mOnIconClickListener = mLauncher.getItemOnClickListener();
        mRow = mPref.getInt(ROW_PREFERENCE, 1);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(ColorTokens.HeaderBackground.resolveColor(context));
    }

    @Override
    public CellLayout getPageAt(int index) {
        return ((CellLayout) getChildAt(index));
    }

    /**
     * Uses getNextPage, so during a page change this is the target page.
     */
    public CellLayout getCurrentCellLayout() {
        return getPageAt(getNextPage());
    }

    /**
     * Reads list, so callers fill it first. Example with 5 columns and 7 apps: two-row mode gives
     * a 5×2 grid and one-row mode a 5×1 grid; two-row mode with 4 apps gives 5×1.
     */
    private void createAndAddNewPage() {
        int row;
        if (list.size() > mFxProfile.inv.numAllAppsColumns) {
            row = 2;
        } else {
            row = 1;
        }

        // Only the two-row mode depends on how many apps there are
        if (mRow != 2) {
            row = mRow;
        }

        FXFrequentlyHotseat pageLayout = (FXFrequentlyHotseat) LayoutInflater.from(this.mLauncher)
                .inflate(R.layout.fx_frequently_apps_icon, this, false);
        Log.e("FXFrequentlyPagedView", "gridRow = " + row);
        pageLayout.setGridSize(mFxProfile.inv.numAllAppsColumns, row);
        pageLayout.setInvertIfRtl(true);
        pageLayout.setPadding(mFxProfile.cellLayoutPaddingLeftRightPx, 0, mFxProfile.cellLayoutPaddingLeftRightPx, 0);
        this.addView(pageLayout, -1, generateDefaultLayoutParams());
    }

    @Override
    protected boolean canScroll(float absVScroll, float absHScroll) {
        // Page swipes are blocked while a floating view matching this type mask is open.
        AbstractFloatingView topOpenView = AbstractFloatingView.getTopOpenViewWithType(this.mLauncher, 1179646);
        return topOpenView == null;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // Skips the update without a positive scroll range; otherwise mPageIndicator must already
        // be set by setIndicator.
        if (mMaxScroll > 0) {
            mPageIndicator.setScroll(l, mMaxScroll);
        }
    }

    public void setIndicator(View allAppsComponent) {
        mPageIndicator = allAppsComponent.findViewById(R.id.fx_page_indicator);
        initParentViews(allAppsComponent);
    }

    /**
     * Example: a stored 1 becomes 2 and one two-row page is built; a stored 2 becomes 1 and one
     * page is built, or two if the apps outnumber the columns.
     */
    public void rebindAllApps() {
        int max = list.size();
        int num = mFxProfile.inv.numAllAppsColumns;
        int pages =  max > num ? 2 : 1;
        for (int i = getChildCount() - 1; i >= 0; i--) {
            ((CellLayout) getChildAt(i)).removeAllViews();
        }
        removeAllViews();
        mRow = mPref.getInt(ROW_PREFERENCE, 1);
        // apply() persists in the background, but mRow already holds the new mode for the pages
        // built below.
        mRow = mRow == 1 ? 2 : 1;
        mPref.edit().putInt(ROW_PREFERENCE, mRow).apply();
        int need ;
        need = mRow == 2 ? 1 : pages;
        for (int i = 0; i < need; i++) {
            createAndAddNewPage();
        }
        addInfoToView(getChildCount(), max, num, 0, list);
    }

    /**
     * Keeps the saved row mode unchanged. An empty list still yields one empty page.
     */
    public void bindAllApps(ArrayList<FXAppInfo> apps) {
        list.clear();
        list.addAll(apps);
        int max = apps.size();
        int num = mFxProfile.inv.numAllAppsColumns;
        int pages = (max > num) ? 2 : 1;
        for (int i = getChildCount() - 1; i >= 0; i--) {
            ((CellLayout) getChildAt(i)).removeAllViews();
        }
        removeAllViews();
        mRow = mPref.getInt(ROW_PREFERENCE, 1);
        int need = mRow == 2 ? 1 : pages;
        for (int i = 0; i < need; i++) {
            createAndAddNewPage();
        }
        addInfoToView(getChildCount(), max, num, need, apps);
    }

    /**
     * Fills pageCount pages. k indexes apps across pages, and offset is the first index
     * shown on the current page.
     */
    private void addInfoToView(int pageCount, int max, int num, int pages, ArrayList<FXAppInfo> apps) {
        // num is the exclusive end of the current row. Example with 5 columns, 8 apps and one-row
        // mode: page 0 takes apps 0–4 at x 0–4; at k=5 num becomes 10 and page 1 takes apps 5–7 at
        // x 0–2. In two-row mode apps 5–7 instead go to y=1 at x 0–2.
        int k = 0;
        for (int i = 0; i < pageCount; i++) {
            FXFrequentlyHotseat pageLayout = ((FXFrequentlyHotseat) getPageAt(i));
            pageLayout.resetLayout(false);
            int offset = k;
            while (true) {
                if (k >= max) {
                    k = offset;
                    break;
                }
                int y;
                if (k >= num) {
                    // With at most two pages, one-row mode places icons only for the first
                    // 2×columns apps.
                    if (mRow == 1) {
                        // One row per page: continue on the next page
                        k = num;
                        num *= 2;
                        break;
                    }
                    // Two rows on one page: wrap into the second row
                    offset = num;
                    y = 1;
                } else {
                    y = 0;
                }

                AppInfo info = apps.get(k);
                BubbleTextView appIcon = (BubbleTextView) LayoutInflater.from(getContext()).inflate(R.layout.fx_all_apps_icon,
                        FXFrequentlyPagedView.this, false);
                appIcon.setOnClickListener(mOnIconClickListener);
                appIcon.setOnLongClickListener(mOnIconLongClickListener);
                appIcon.setLongPressTimeoutFactor(1.0f);
                appIcon.reset();
                appIcon.applyFromApplicationInfo(info);
                appIcon.setTextColor(ColorTokens.TextColorSecondary.resolveColor(getContext()));
                int x = k - offset;
                CellLayout.LayoutParams lp = new CellLayout.LayoutParams(x, y, 1, 1);
                lp.canReorder = false;
                pageLayout.addViewToCellLayout(appIcon, x, info.id, lp, false);
                k++;
            }
        }
    }

    public void setIconFocusListener(View.OnFocusChangeListener listener) {
        this.mIconFocusListener = listener;
    }

    /**
     * Same test that picks two pages in one-row mode, whatever the current mode.
     */
    public boolean showPageIndicator() {
        return list.size() > mFxProfile.inv.numAllAppsColumns;
    }
}
