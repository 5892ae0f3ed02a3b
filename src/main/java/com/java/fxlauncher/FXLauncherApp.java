/*
 * The launcher activity's FX hooks. onCreate finishes the inherited setup before checking for an
 * update dialog. Each onResume reads the stored transition synchronously and pushes it to the
 * drawer's component view. After view setup it triggers the workspace's one-time dots lookup, and
 * it appends two popup shortcut factories. loadCategories turns the model's category map into chip
 * entries.
 */
package com.java.fxlauncher;

import android.os.Bundle;

import com.android.launcher3.popup.SystemShortcut;
import com.java.fxlauncher.allapps.CategoriesComparator;
import com.java.fxlauncher.allapps.FXAllAppsComponentView;
import com.java.fxlauncher.icons.cache.FXBaseIconCache;
import com.java.fxlauncher.popup.FXShortcut;
import com.java.fxlauncher.popup.NewUpdateDialogKt;
import com.java.fxlauncher.preference.FXPreferenceManager;
import com.patrykmichalik.opto.core.PreferenceExtensionsKt;

import java.util.ArrayList;
import java.util.Map;
import java.util.stream.Stream;

/**
 * The launcher activity (MAIN/HOME): the FX launcher with its page indicator dots joined to the
 * workspace, the Customize and Pinned entries in app popups, the drawer's category chips from the
 * categories of the loaded apps and its frequently used row's transition from settings, and the
 * new-update dialog when the app store has a newer version.
 */
public class FXLauncherApp extends FXLauncher {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NewUpdateDialogKt.showNewUpdateDialogIfAvailable(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The drawer's frequently used row snaps on app-bar collapse as the setting (maybe just
        // changed in settings) says.
        fxComponentView.setFrequentlyAppsTransition(PreferenceExtensionsKt.firstBlocking(
                FXPreferenceManager.getInstance(this).getFrequentlyAppsTransition()));
    }

    @Override
    protected void setupViews() {
        // Runs before the dots lookup below. That lookup only caches the dots once the workspace
        // has a parent, and it sets their marker count from the page count at that moment.
        super.setupViews();
        ((FXWorkspace) mWorkspace).getFXPageIndicatorDots();
    }

    @Override
    public Stream<SystemShortcut.Factory> getSupportedShortcuts() {
        // The two extra factories follow the inherited ones, so they come last in the stream's
        // order.
        return Stream.concat(super.getSupportedShortcuts(),
                Stream.of(FXShortcut.Companion.getCUSTOMIZE(), FXShortcut.Companion.getPINNED()));
    }

    public FXAllAppsComponentView getComponentView() {
        return fxComponentView;
    }

    /** One chip per category the model holds, by id, after an "All" chip (-1); none without any. */
    @Override
    public ArrayList<FXBaseIconCache.FXCacheEntry> loadCategories() {
        ArrayList<FXBaseIconCache.FXCacheEntry> categories = new ArrayList<>();
        for (Map.Entry<Integer, String> e : ((FXLauncherModel) getModel()).getFXAllAppsList().getMapCategory().entrySet()) {
            // The -1 key is skipped because the All entry is added on its own below, which keeps
            // it from appearing twice.
            if (e.getKey() == -1) continue;
            FXBaseIconCache.FXCacheEntry category = new FXBaseIconCache.FXCacheEntry();
            category.categoryId = e.getKey();
            category.categoryName = e.getValue();
            categories.add(category);
        }
        // With no real categories, the list stays empty, and no lone All chip is shown.
        if (categories.isEmpty()) return categories;
        // Only the name is set here; the categoryId keeps whatever default FXCacheEntry gives it.
        FXBaseIconCache.FXCacheEntry all = new FXBaseIconCache.FXCacheEntry();
        all.categoryName = getString(R.string.all);
        categories.add(all);
        // The final order, including where the All entry lands, comes from CategoriesComparator,
        // not from the order of adding.
        categories.sort(new CategoriesComparator());
        return categories;
    }
}
