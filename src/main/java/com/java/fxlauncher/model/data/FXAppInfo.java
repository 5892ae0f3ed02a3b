/*
 * Extends the launcher's app record with tab placement fields and serializability. Most
 * constructors hand off to AppInfo. One builds the record directly from a component name and
 * ApplicationInfo for the current user and sets the runtime flags itself. The copy constructor,
 * which clone uses, carries the tab fields across.
 */
package com.java.fxlauncher.model.data;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.os.Build;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;

import com.android.launcher3.Utilities;
import com.android.launcher3.model.UserManagerState;
import com.android.launcher3.model.data.AppInfo;
import com.android.launcher3.model.data.ItemInfoWithIcon;
import com.android.launcher3.pm.PackageInstallInfo;
import com.android.launcher3.util.PackageManagerHelper;
import com.java.fxlauncher.model.FXTabs;

import java.io.Serializable;

public class FXAppInfo extends AppInfo implements Serializable {

    /**
     * New records start in the all-apps tab, and -1 marks no category and no index.
     */
    public int tabId = FXTabs.ALL_APPS_ID;
    public int catId = -1;
    public String catName = "";
    public int index = -1; // the index of the app in the tab

    public FXAppInfo() {
    }

    /**
     * Must not hold the Context.
     */
    public FXAppInfo(Context context, LauncherActivityInfo info, UserHandle user) {
        // Quiet mode is read from UserManager once, at construction, and the context is not kept.
        super(info, user, context.getSystemService(UserManager.class).isQuietModeEnabled(user));
    }

    public FXAppInfo(LauncherActivityInfo info, UserHandle user, boolean quietModeEnabled) {
        super(info, user, quietModeEnabled);
    }

    public FXAppInfo(ComponentName componentName,ApplicationInfo appInfo) {
        this.componentName = componentName;
        this.user = Process.myUserHandle();
        intent = makeLaunchIntent(componentName);
        // all apps container
        this.container = -104;
        // Apps of a quiet user are marked disabled.
        if (new UserManagerState().isUserQuiet(user)) {
            runtimeStatusFlags |= FLAG_DISABLED_QUIET_USER;
        }
        updateRuntimeFlagsForActivity(this, appInfo);
    }

    public FXAppInfo(PackageInstallInfo installInfo) {
        super(installInfo);
    }

    public FXAppInfo(FXAppInfo info) {
        super(info);
        this.index = info.index;
        this.tabId = info.tabId;
        this.catId = info.catId;
        this.catName = info.catName;
    }

    /**
     * Example: an unsuspended app without FLAG_SYSTEM, targeting O or later, for the current user
     * on Oreo or later, gets 128 | 0x100 = 0x180 added to its flags. A system app in the same case
     * gets 64 | 0x100 = 0x140.
     */
    private void updateRuntimeFlagsForActivity(ItemInfoWithIcon target, ApplicationInfo appInfo) {
        if (PackageManagerHelper.isAppSuspended(appInfo)) {
            target.runtimeStatusFlags |= FLAG_DISABLED_SUSPENDED;
        }
        // 128 marks a non-system app, 64 a system app
        target.runtimeStatusFlags |= ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0)
                ? 128 : 64;
        if (Utilities.ATLEAST_OREO &&
                (appInfo.targetSdkVersion >= Build.VERSION_CODES.O)
                && Process.myUserHandle().equals(target.user)) {
            target.runtimeStatusFlags |= 0x100;
        }
    }

    @Override
    public FXAppInfo clone() {
        // Goes through the copy constructor instead of super.clone, so the tab and category fields
        // are copied into a new FXAppInfo.
        return new FXAppInfo(this);
    }
}
