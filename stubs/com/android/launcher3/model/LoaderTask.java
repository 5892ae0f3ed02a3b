// Stand-in for the base launcher framework's LoaderTask: on the model thread, reads the installed
// apps of every profile into the all-apps list, then hands them to LoaderResults to bind.
package com.android.launcher3.model;

import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.os.UserHandle;
import android.os.UserManager;

import com.android.launcher3.LauncherAppState;
import com.android.launcher3.icons.IconCache;
import com.android.launcher3.pm.UserCache;
import com.java.fxlauncher.model.data.FXAppInfo;

import java.util.ArrayList;
import java.util.List;

public class LoaderTask implements Runnable {
    protected final LauncherAppState mApp;
    protected final AllAppsList mBgAllAppsList;
    protected final BgDataModel mBgDataModel;
    protected final ModelDelegate mModelDelegate;
    protected final LoaderResults mResults;
    protected final IconCache mIconCache;
    protected final UserCache mUserCache;
    protected final UserManager mUserManager;
    protected final LauncherApps mLauncherApps;
    private volatile boolean mStopped;

    public LoaderTask(LauncherAppState app, AllAppsList bgAllAppsList, BgDataModel dataModel,
            ModelDelegate modelDelegate, LoaderResults results) {
        mApp = app;
        mBgAllAppsList = bgAllAppsList;
        mBgDataModel = dataModel;
        mModelDelegate = modelDelegate;
        mResults = results;
        mIconCache = app.getIconCache();
        mUserCache = UserCache.getInstance(app.getContext());
        mUserManager = app.getContext().getSystemService(UserManager.class);
        mLauncherApps = app.getContext().getSystemService(LauncherApps.class);
    }

    public void stopLocked() {
        mStopped = true;
    }

    @Override
    public void run() {
        if (mStopped) return;
        mResults.bindWorkspace();
        loadAllApps();
        if (mStopped) return;
        mResults.bindAllApps();
    }

    public List<LauncherActivityInfo> loadAllApps() {
        List<LauncherActivityInfo> allActivityList = new ArrayList<>();
        mBgAllAppsList.data.clear();
        for (UserHandle user : mUserCache.getUserProfiles()) {
            List<LauncherActivityInfo> apps = mLauncherApps.getActivityList(null, user);
            boolean quietMode = mUserManager.isQuietModeEnabled(user);
            for (LauncherActivityInfo app : apps) {
                mBgAllAppsList.add(new FXAppInfo(app, user, quietMode), app);
            }
            allActivityList.addAll(apps);
        }
        mBgAllAppsList.getAndResetChangeFlag();
        return allActivityList;
    }
}
