/*
 * Replaces the loader's all-apps binding with tab binding and runs bindAllTabs for the callbacks
 * on the UI executor. The tab choice is the same as in
 * FXBaseModelUpdateTask.bindApplicationsIfNeeded, but here no change flag is checked, so every
 * call binds.
 */
package com.java.fxlauncher.model;

import com.android.launcher3.LauncherAppState;
import com.android.launcher3.model.AllAppsList;
import com.android.launcher3.model.BgDataModel;
import com.android.launcher3.model.LoaderResults;
import com.java.fxlauncher.preference.FXPreferenceManager;
import com.patrykmichalik.opto.core.PreferenceExtensionsKt;

import java.util.ArrayList;

public class FXLoaderResults extends LoaderResults {

    private final FXAllAppsList mFXAllAppsList;

    public FXLoaderResults(LauncherAppState app, BgDataModel dataModel,
                           AllAppsList allAppsList, BgDataModel.Callbacks[] callbacksList) {
        super(app, dataModel, allAppsList, callbacksList);
        // The cast requires the loader to be given an FXAllAppsList; any other list type throws
        // ClassCastException.
        mFXAllAppsList = (FXAllAppsList) allAppsList;
    }

    @Override
    public void bindAllApps() {

        if (!PreferenceExtensionsKt.firstBlocking(FXPreferenceManager.getInstance(mApp.getContext()).getDrawerTabs())) {
            // With tabs off, one tab is built with id ALL_APPS_ID, an empty title and position 0,
            // and every app from the list's map is added to it.
            FXTabs allAppTab = new FXTabs(FXTabs.ALL_APPS_ID,"",0);
            allAppTab.mAppList.addAll(mFXAllAppsList.getMapData().values());
            int flags = mFXAllAppsList.getFlags();

            ArrayList<FXTabs> tabs = new ArrayList<>();
            tabs.add(allAppTab);

            executeCallbacksTask(callbacks -> callbacks.bindAllTabs(tabs, flags), mUiExecutor);
        } else {
            ArrayList<FXTabs> tabs = new ArrayList(mFXAllAppsList.mDataTabs.values());
            int flags = mFXAllAppsList.getFlags();
            executeCallbacksTask(callbacks -> callbacks.bindAllTabs(tabs, flags), mUiExecutor);
        }
    }
}
