/*
 * Extends the loader so that, before the base class loads apps, tabs are loaded from the icon
 * cache and added to the all-apps list. Whether a work profile exists is decided by comparing each
 * user profile's serial number with the current user's, and the result is passed to loadAllTabs.
 */
package com.java.fxlauncher.model;

import android.content.pm.LauncherActivityInfo;
import android.os.Process;
import android.os.UserHandle;

import com.android.launcher3.LauncherAppState;
import com.android.launcher3.model.AllAppsList;
import com.android.launcher3.model.BgDataModel;
import com.android.launcher3.model.LoaderResults;
import com.android.launcher3.model.LoaderTask;
import com.android.launcher3.model.ModelDelegate;
import com.java.fxlauncher.icons.FXIconCache;

import java.util.List;

public class FXLoaderTask extends LoaderTask {

    FXIconCache mFXIconCache;

    public FXLoaderTask(LauncherAppState app, AllAppsList bgAllAppsList, BgDataModel dataModel,
            ModelDelegate modelDelegate, LoaderResults results) {
        super(app, bgAllAppsList, dataModel, modelDelegate, results);
        // The cast requires the app's icon cache to be an FXIconCache.
        mFXIconCache = (FXIconCache) mIconCache;
    }

    @Override
    public List<LauncherActivityInfo> loadAllApps() {
        List<UserHandle> profiles = mUserCache.getUserProfiles();

        long currentSerial = mUserManager.getSerialNumberForUser(Process.myUserHandle());

        // True if any profile other than the current user is present
        boolean hasWorkProfile = false;
        // If the current user is the only profile, no serial differs and hasWorkProfile stays
        // false. The first profile with a different serial sets it true and ends the loop.
        for (UserHandle user : profiles) {
            if (mUserManager.getSerialNumberForUser(user) != currentSerial) {
                hasWorkProfile = true;
                break;
            }
        }
        ((FXAllAppsList)mBgAllAppsList).addTabs(mFXIconCache.loadAllTabs(hasWorkProfile));
        // The base load runs only after the tabs have been added.
        return super.loadAllApps();
    }
}
