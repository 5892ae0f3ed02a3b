// Stand-in for the base launcher framework's LoaderTask: on the model thread, reads the installed
// apps of every profile into the all-apps list and the home-screen apps from the favorites table,
// then hands them to LoaderResults to bind.
package com.android.launcher3.model;

import android.content.ComponentName;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.os.UserHandle;
import android.os.UserManager;

import com.android.launcher3.LauncherAppState;
import com.android.launcher3.icons.IconCache;
import com.android.launcher3.model.data.AppInfo;
import com.android.launcher3.pm.UserCache;
import com.android.launcher3.util.ComponentKey;
import com.java.fxlauncher.model.FXAllAppsList;
import com.java.fxlauncher.model.data.FXAppInfo;

import java.util.ArrayList;
import java.util.List;

public class LoaderTask implements Runnable {
    protected final LauncherAppState mApp;
    protected final AllAppsList mBgAllAppsList;
    protected final BgDataModel mBgDataModel;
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
        loadAllApps();
        loadWorkspace();
        if (mStopped) return;
        mResults.bindWorkspace();
        mResults.bindAllApps();
    }

    /**
     * The favorites rows of installed apps, with the app's icon and label from all apps and the
     * row's custom title and icon.
     */
    private void loadWorkspace() {
        mBgDataModel.workspaceItems.clear();
        try (Cursor c = mApp.getModel().getDatabaseHelper().getReadableDatabase().rawQuery(
                "SELECT _id, intent, container, screen, cellX, cellY, profileId, titleAlias, customIcon"
                        + " FROM favorites WHERE itemType = ?", new String[]{"0"})) {
            while (c.moveToNext()) {
                ComponentName cn = c.isNull(1) ? null : ComponentName.unflattenFromString(c.getString(1));
                UserHandle user = mUserManager.getUserForSerialNumber(c.getLong(6));
                FXAppInfo app = cn == null || user == null ? null
                        : ((FXAllAppsList) mBgAllAppsList).getMapData().get(new ComponentKey(cn, user));
                if (app == null) continue;
                AppInfo item = new AppInfo(app);
                item.id = c.getInt(0);
                item.container = c.getInt(2);
                item.screenId = c.getInt(3);
                item.cellX = c.getInt(4);
                item.cellY = c.getInt(5);
                item.customTitle = c.getString(7);
                byte[] icon = c.getBlob(8);
                item.customIcon = icon == null ? null : BitmapFactory.decodeByteArray(icon, 0, icon.length);
                mBgDataModel.workspaceItems.add(item);
            }
        }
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
