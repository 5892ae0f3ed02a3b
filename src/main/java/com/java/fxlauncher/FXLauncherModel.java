package com.java.fxlauncher;

import android.content.ComponentName;
import android.content.Context;
import android.os.UserHandle;

import com.android.launcher3.AppFilter;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.LauncherModel;
import com.android.launcher3.icons.IconCache;
import com.java.fxlauncher.icons.FXIconCache;
import com.java.fxlauncher.model.FXAllAppsList;
import com.java.fxlauncher.model.FXAppInfoUpdatedTask;
import com.java.fxlauncher.model.FXTabUpdateTask;

/**
 * Model that queues tab and title update tasks and exposes the all-apps list as FXAllAppsList.
 */
public class FXLauncherModel extends LauncherModel {

    Context mContext;

    FXIconCache mIconCache;

    public FXLauncherModel(Context context, LauncherAppState app,
                         IconCache iconCache, AppFilter appFilter, boolean isPrimaryInstance) {
        super(context, app, iconCache, appFilter, isPrimaryInstance);
        mContext = context;
        // The icon cache must be an FXIconCache or construction fails with a ClassCastException.
        mIconCache = (FXIconCache)iconCache;
    }

    public void onTabChanged(ComponentName componentName, UserHandle user, int currentTabId, int lastTabId) {
        // The change is applied asynchronously by the model's update queue, not on return.
        enqueueModelUpdateTask(new FXTabUpdateTask(componentName, user, currentTabId, lastTabId));
    }

    /**
     * Queues a task that updates the title of the given app.
     * @param componentName The component name of the app.
     * @param user The UserHandle of the profile.
     * @param title The new title.
     */
    public void onAppTitleChanged(ComponentName componentName, UserHandle user, String title) {
        enqueueModelUpdateTask(new FXAppInfoUpdatedTask(componentName, user, title));
    }

    public FXAllAppsList getFXAllAppsList() {
        // Assumes the background list was created as an FXAllAppsList.
        return (FXAllAppsList)mBgAllAppsList;
    }
}
