/*
 * Abstract launcher activity that adds all-apps tabs, categories, app lists and home-screen search
 * on top of a search-observable activity. After setupViews finds the component view, search card
 * and home search view, the model's bind callbacks fill the component view: tabs, then frequent
 * apps, then categories. Recent, frequent and recent-search lists come from the icon cache,
 * limited by the all-apps column count. Each launch is recorded in the icon cache and sets the
 * static reload flag. A visible home search counts as the all-apps state and is closed by back.
 */
package com.java.fxlauncher;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.launcher3.AbstractFloatingView;
import com.android.launcher3.LauncherState;
import com.android.launcher3.model.data.ItemInfo;
import com.android.launcher3.util.PackageUserKey;
import com.java.fxlauncher.activity.SearchObservableActivity;
import com.java.fxlauncher.allapps.FXAllAppsComponentView;
import com.java.fxlauncher.allapps.FXLauncherAllAppsContainerView;
import com.java.fxlauncher.icons.FXIconCache;
import com.java.fxlauncher.icons.cache.FXBaseIconCache;
import com.java.fxlauncher.model.FXTabs;
import com.java.fxlauncher.model.data.FXAppInfo;
import com.java.fxlauncher.searchview.DataItem;
import com.java.fxlauncher.views.FXHomeScreenSearch;
import com.java.fxlauncher.views.SearchViewCard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.function.Predicate;

public abstract class FXLauncher extends SearchObservableActivity {

    /**
     * Static, so it is shared by every instance. It starts true and is set again on each launch
     * through startActivitySafely.
     */
    public static boolean NEED_TO_RELOAD_FREQ = true;

    ArrayList<FXTabs> mFXTabs = new ArrayList<>();
    public FXLauncherAllAppsContainerView mAllAppsContainerView;
    public FXAllAppsComponentView fxComponentView;
    public FXHomeScreenSearch mFXHomeScreenSearch;
    /**
     * When false, loadFrequentlyApps binds an empty list.
     */
    public boolean showFreqApps = true;
    SearchViewCard mSearchViewCard;

    /**
     * Section names gathered by sortSection, kept unique and sorted. bindAllTabs clears them.
     */
    private final ArrayList<String> mAppSectionList = new ArrayList<>();

    public enum SearchState {
        SHOW_SEARCH_VIEW_STATE, NORMAL_STATE, SUBMIT_STATE, FILTER_STATE
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the all-apps view to be this subclass; any other type fails the cast.
        mAllAppsContainerView = (FXLauncherAllAppsContainerView) mAppsView;
        mHotseat.bringToFront();
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        fxComponentView = findViewById(R.id.all_apps_component);
        mSearchViewCard = findViewById(R.id.searchBarCardView);
        mFXHomeScreenSearch = findViewById(R.id.home_screen_search_apps);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open search view first. Otherwise, with home search visible, the top
        // floating view gets first chance and then the search hides. Only then does the default
        // back run.
        if (fxComponentView.getSearchBarView().getState() == SearchState.SHOW_SEARCH_VIEW_STATE) {
            fxComponentView.getSearchBarView().hideSearchView(true);
        } else if (mFXHomeScreenSearch != null && mFXHomeScreenSearch.getVisibility() == View.VISIBLE) {
            AbstractFloatingView topOpenView = AbstractFloatingView.getTopOpenView(this);
            if (topOpenView != null && topOpenView.onBackPressed()) return;
            mFXHomeScreenSearch.hideAppSearch();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void bindAllTabs(ArrayList<FXTabs> appsList, int flags) {
        // Tabs are stored and sections cleared before binding, then frequent apps and categories
        // are bound in that order.
        mFXTabs = appsList;
        mAppSectionList.clear();
        fxComponentView.bindTabs(appsList, flags);
        loadFrequentlyApps();
        fxComponentView.bindCategories(loadCategories());

    }

    public void filterAllTabs(){
        fxComponentView.filterAllTabs();
    }

    public ArrayList<FXBaseIconCache.FXCacheEntry> loadCategories() {
        return new ArrayList<>();
    }

    public void loadFrequentlyApps(){
        if (showFreqApps) {
            // The limit is twice the all-apps column count, passed as a string: 5 columns gives
            // "10".
            bindFrequentlyApp(((FXLauncherModel)getModel()).getFXAllAppsList()
                    .getFrequentlyUsedApp(Integer.toString(mDeviceProfile.inv.numAllAppsColumns * 2)));
        } else {
            bindFrequentlyApp(new ArrayList<>());
        }
    }

    @Override
    public void bindFrequentlyApp(ArrayList<FXAppInfo> appFreqList) {
        fxComponentView.bindFrequentlyUsedApps(appFreqList);
    }

    public DataItem loadRecentApps() {
        // One more than the column count: 5 columns gives "6".
        String recentAppMaxNum = Integer.toString(getDeviceProfile().inv.numAllAppsColumns + 1);
        return ((FXIconCache) mIconCache).loadRecentApp(recentAppMaxNum,
                ((FXLauncherModel)getModel()).getFXAllAppsList().getMapData());
    }

    public ArrayList<DataItem> loadFreqApps() {
        String freqAppMaxNum = Integer.toString(getDeviceProfile().inv.numAllAppsColumns);
        return ((FXIconCache) mIconCache).loadFrequentlyApp(freqAppMaxNum,
                ((FXLauncherModel)getModel()).getFXAllAppsList().getMapData());
    }

    public ArrayList<DataItem> loadRecentSearchApps() {
        String recentSearchAppMaxNum = Integer.toString(getDeviceProfile().inv.numAllAppsColumns);
        return ((FXIconCache) mIconCache).loadRecentSearchApp(recentSearchAppMaxNum,
                ((FXLauncherModel)getModel()).getFXAllAppsList().getMapData());
    }

    @Override
    public void updateNotificationDots(Predicate<PackageUserKey> updatedDots) {
        mWorkspace.updateNotificationDots(updatedDots);
        fxComponentView.updateNotificationDots(updatedDots);
    }

    @Override
    public boolean startActivitySafely(View v, Intent intent, ItemInfo item) {
        ((FXIconCache)mIconCache).insertFrequentlyApps(intent.getComponent());
        // The component is recorded before the base launch, whether or not that launch then
        // succeeds.
        NEED_TO_RELOAD_FREQ = true;
        return super.startActivitySafely(v, intent, item);
    }

    public ActivityOptions getActivityLaunchOptions(View v) {
        return null;
    }

    public void sortSection(ArrayList<String> sectionNames) {
        // Merges, removes duplicates through a set and sorts: [B, A] plus [A, C] gives [A, B, C].
        mAppSectionList.addAll(sectionNames);
        HashSet<String> uniqueSections = new HashSet<>(mAppSectionList);
        mAppSectionList.clear();
        mAppSectionList.addAll(uniqueSections);
        Collections.sort(mAppSectionList);
    }

    @Override
    public void onStateSetStart(LauncherState state) {
        // Every state change turns page dot auto-hide back on.
        super.onStateSetStart(state);
        ((FXWorkspace) mWorkspace).getFXPageIndicatorDots().setShouldAutoHide(true);
    }

    public void hidePageIndicatorDots() {
        FXWorkspace workspace = (FXWorkspace) mWorkspace;
        // Shows the dots fully, then schedules them to hide.
        workspace.getFXPageIndicatorDots().setToAlpha(1);
        workspace.getFXPageIndicatorDots().hideAfterDelay();
    }

    @Override
    public boolean isInState(LauncherState state) {
        // A visible home search makes the ALL_APPS query true whatever the state manager holds.
        if (state == LauncherState.ALL_APPS && mFXHomeScreenSearch.getVisibility() == View.VISIBLE) {
            return true;
        }
        return getStateManager().getState() == state;
    }

    public ArrayList<String> getAppSectionList() {
        // Returns the live list, not a copy.
        return mAppSectionList;
    }

    public FXAllAppsComponentView getComponentView() {
        return fxComponentView;
    }

    public FXIconCache getFxIconCache(){
        return (FXIconCache)mIconCache;
    }

    public ArrayList<FXTabs> getFXTabs() {
        return mFXTabs;
    }

    public SearchViewCard getSearchViewCard() {
        return mSearchViewCard;
    }
}
