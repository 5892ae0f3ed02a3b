// Stand-in for the base launcher framework's AppInfo: a launchable activity in all apps.
package com.android.launcher3.model.data;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.os.UserHandle;

import com.android.launcher3.pm.PackageInstallInfo;
import com.android.launcher3.util.ComponentKey;

import java.util.Comparator;

public class AppInfo extends ItemInfoWithIcon {
    public static final AppInfo[] EMPTY_ARRAY = new AppInfo[0];
    public static final Comparator<AppInfo> COMPONENT_KEY_COMPARATOR = (a, b) -> {
        int uid = a.user.hashCode() - b.user.hashCode();
        return uid != 0 ? uid : a.componentName.compareTo(b.componentName);
    };

    public Intent intent;
    public ComponentName componentName;
    public String sectionName = "";

    public AppInfo() {
        itemType = 0;
    }

    public AppInfo(LauncherActivityInfo info, UserHandle user, boolean quietModeEnabled) {
        this.componentName = info.getComponentName();
        this.container = -104;
        this.user = user;
        intent = makeLaunchIntent(componentName);
        // Only the quiet-profile flag is set here; the framework's AppInfo also sets flags from
        // the activity, such as suspended.
        if (quietModeEnabled) {
            runtimeStatusFlags |= FLAG_DISABLED_QUIET_USER;
        }
    }

    public AppInfo(AppInfo info) {
        super(info);
        componentName = info.componentName;
        intent = new Intent(info.intent);
        sectionName = info.sectionName;
    }

    public AppInfo(PackageInstallInfo installInfo) {
        componentName = installInfo.componentName;
        user = installInfo.user;
        intent = makeLaunchIntent(componentName);
    }

    @Override
    public Intent getIntent() {
        return intent;
    }

    @Override
    public ComponentKey toComponentKey() {
        return new ComponentKey(componentName, user);
    }

    public static Intent makeLaunchIntent(ComponentName cn) {
        return new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(cn)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    }
}
