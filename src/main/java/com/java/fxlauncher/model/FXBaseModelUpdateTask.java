/*
 * When the shared all-apps list reports a change, rebuilds the drawer's tabs and passes them to
 * the callbacks through scheduleCallbackTask. If the drawer-tabs preference is off, every app from
 * the list's map goes into one all-apps tab. If it is on, the tabs already held in the list's tab
 * map are sent as they are. The two other methods only forward a single app's tab or title change
 * to the callbacks.
 */
package com.java.fxlauncher.model;

import com.android.launcher3.model.BaseModelUpdateTask;
import com.java.fxlauncher.model.data.FXAppInfo;
import com.java.fxlauncher.preference.FXPreferenceManager;
import com.patrykmichalik.opto.core.PreferenceExtensionsKt;

import java.util.ArrayList;

public abstract class FXBaseModelUpdateTask extends BaseModelUpdateTask {

    @Override
    public void bindApplicationsIfNeeded() {
        FXAllAppsList allAppsList = (FXAllAppsList) mAllAppsList;
        // getAndResetChangeFlag also clears the flag, so a second call with no new change binds
        // nothing.
        if (allAppsList.getAndResetChangeFlag()) {
            if (!PreferenceExtensionsKt.firstBlocking(FXPreferenceManager.getInstance(mApp.getContext()).getDrawerTabs())) {
                FXTabs allAppTab = new FXTabs(FXTabs.ALL_APPS_ID,"",0);
                allAppTab.mAppList.addAll(allAppsList.getMapData().values());
                int flags = allAppsList.getFlags();

                ArrayList<FXTabs> tabs = new ArrayList<>();
                tabs.add(allAppTab);

                scheduleCallbackTask(callbacks -> callbacks.bindAllTabs(tabs, flags));

            } else {
                // The tab values are copied into a new list before the lambda captures it.
                ArrayList<FXTabs> tabs = new ArrayList(allAppsList.mDataTabs.values());
                int flags = allAppsList.getFlags();
                scheduleCallbackTask(callbacks -> callbacks.bindAllTabs(tabs, flags));
            }
        }
    }

    public void bindTabChanged(FXAppInfo fxAppInfo) {
        scheduleCallbackTask(callbacks -> callbacks.bindOnTabChanged(fxAppInfo));
    }

    public void bindOnTitleChanged(FXAppInfo fxAppInfo) {
        scheduleCallbackTask(callbacks -> callbacks.bindOnTitleChanged(fxAppInfo));
    }
}
