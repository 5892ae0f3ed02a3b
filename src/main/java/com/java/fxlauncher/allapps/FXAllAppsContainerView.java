/*
 * Adapts the launcher's all-apps container to a layout whose lists live in an
 * FXAllAppsComponentView, which also holds the search bar, app bar and view pager. Touch handling
 * is off unless the launcher is in the ALL_APPS state. shouldContainerScroll decides whether a
 * gesture moves the whole panel or stays with the search bar or the active list. Profile changes,
 * state restore and reset are passed on to the component, which rebinds its tabs or scrolls its
 * list to the top.
 */
package com.java.fxlauncher.allapps;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.DeviceProfile;
import com.android.launcher3.DragSource;
import com.android.launcher3.DropTarget;
import com.android.launcher3.Insettable;
import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherState;
import com.android.launcher3.allapps.AllAppsContainerView;
import com.java.fxlauncher.FXLauncher;
import com.java.fxlauncher.R;
import com.java.fxlauncher.views.FXHomeScreenSearch;

public class FXAllAppsContainerView extends AllAppsContainerView
        implements DragSource, Insettable, DeviceProfile.OnDeviceProfileChangeListener {

    public final FXLauncher mLauncher;
    FXAllAppsComponentView mAllAppsComponent;
    FXHomeScreenSearch mFXHomeScreenSearch;

    public FXAllAppsContainerView(Context context) {
        this(context, null);
    }

    public FXAllAppsContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FXAllAppsContainerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The cast assumes the context resolves to an FXLauncher; any other Launcher throws
        // ClassCastException here.
        mLauncher = (FXLauncher) Launcher.getLauncher(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mLauncher.isInState(LauncherState.ALL_APPS)) {
            // Outside of all apps, drop any pending touch handler and don't intercept
            mTouchHandler = null;
            return false;
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Touches outside ALL_APPS are refused, matching the intercept rule above.
        if (!mLauncher.isInState(LauncherState.ALL_APPS)) return false;

        return super.onTouchEvent(ev);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Every later use of mAllAppsComponent depends on this lookup, so the inflated layout must
        // contain this id or those calls fail with NullPointerException.
        mAllAppsComponent = findViewById(R.id.all_apps_component);
        mFXHomeScreenSearch = findViewById(R.id.home_screen_search_apps);
        // When the container itself gains focus, it hands focus to the active list so keyboard
        // navigation starts on the icons; with no active list, focus stays here.
        setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (mAllAppsComponent.getActiveRecyclerView() != null)
                    mAllAppsComponent.getActiveRecyclerView().requestFocus();
            }
        });
    }

    @Override
    protected void rebindAdapters(boolean showTabs, boolean force) {
    }

    @Override
    public void onDeviceProfileChanged(DeviceProfile dp) {
        // Rebuilds the component's tabs for the new device profile.
        mAllAppsComponent.rebindTabs();
    }

    @Override
    public void onAppsUpdated() {
        rebindAdapters();
    }

    private void rebindAdapters() {
    }

    /**
     * The checks run in order and the first match wins. A touch over the search bar lets the panel
     * scroll. A filtering search keeps the gesture. An open search view is closed and the gesture
     * kept. With no active list the panel scrolls. A touch over the app bar, or a resting search
     * bar with the list at its top, lets the panel scroll. Otherwise the list's own intercept test
     * decides.
     */
    @Override
    public boolean shouldContainerScroll(MotionEvent ev) {
        if (mLauncher.getDragLayer().isEventOverView(mAllAppsComponent.getSearchBarView(), ev)) {
            return true;
        }

        if (mAllAppsComponent.getSearchBarView().getState() == FXLauncher.SearchState.FILTER_STATE)
            return false;
        if (mAllAppsComponent.getSearchBarView().getState() == FXLauncher.SearchState.SHOW_SEARCH_VIEW_STATE) {
            // Closing the search view happens as a side effect of this check, so the same touch
            // both hides search and is kept from the panel.
            mAllAppsComponent.getSearchBarView().hideSearchView(true);
            return false;
        }

        RecyclerView activeRecyclerView = mAllAppsComponent.getActiveRecyclerView();

        if (activeRecyclerView == null) {
            return true;
        }

        // An offset of zero or less means the first row is fully shown.
        boolean rvIsAtTop = activeRecyclerView.computeVerticalScrollOffset() <= 0;
        if (mLauncher.getDragLayer().isEventOverView(mAllAppsComponent.getAppBarLayout(), ev)) {
            return true;
        } else if (mAllAppsComponent.getSearchBarView().getTranslationY() == 0 && rvIsAtTop) {
            return true;
        }
        return activeRecyclerView.onInterceptTouchEvent(ev);
    }

    @Override
    public void onDropCompleted(View target, DropTarget.DragObject d, boolean success) {
    }

    @Override
    public View getContentView() {
        return mAllAppsComponent;
    }

    @Override
    public void reset(boolean animate) {
        mAllAppsComponent.scrollToTop();
    }

    @Override
    public void replaceRVContainer(boolean animate) {
        mAllAppsComponent.rebindTabs();
    }

    @Override
    public void fxDispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        // Only the bundle saved under the work tab id is read; without it, nothing is restored.
        final Bundle workProfileState = (Bundle) container.get(R.id.work_tab_state_id, null);
        if (workProfileState != null) {
            final int currentPage = workProfileState.getInt("launcher.allapps.current_page", 0);
            // For a saved page of 1 with a pager present, the pager moves to page 1 and the tabs
            // are rebound. For page 0, or when there is no pager, the list only scrolls to the
            // top.
            if (currentPage != 0 && mAllAppsComponent.getViewPager() != null) {
                mAllAppsComponent.getViewPager().setCurrentItem(currentPage);
                replaceRVContainer(true /* animate */);
            } else {
                // Scroll the current page to the top of the list.
                reset(true /* animate */);
            }
        }
    }

    @Override
    public int getCurrentPage() {
        // With no pager there is a single list, reported as page 0.
        return mAllAppsComponent.getViewPager() != null ? mAllAppsComponent.getViewPager().getCurrentItem() : 0;
    }

    @Override
    public void updateHeaderScroll(int scrolledOffset) {

    }
}
