// Stand-in for the base launcher framework's PackageUpdatedTask: an app installed, updated or
// removed reaches the all-apps list and the icon cache, then the apps are bound again (as the
// launcher's tabs, through FXBaseModelUpdateTask).
package com.android.launcher3.model;

import android.content.Context;
import android.os.UserHandle;

import com.android.launcher3.LauncherAppState;
import com.android.launcher3.icons.IconCache;
import com.java.fxlauncher.model.FXBaseModelUpdateTask;

public class PackageUpdatedTask extends FXBaseModelUpdateTask {
    public static final int OP_ADD = 1;
    public static final int OP_UPDATE = 2;
    public static final int OP_REMOVE = 3;

    private final int mOp;
    private final UserHandle mUser;
    private final String[] mPackages;

    public PackageUpdatedTask(int op, UserHandle user, String... packages) {
        mOp = op;
        mUser = user;
        mPackages = packages;
    }

    @Override
    public void execute(LauncherAppState app, BgDataModel dataModel, AllAppsList appsList) {
        Context context = app.getContext();
        IconCache iconCache = app.getIconCache();
        for (String pkg : mPackages) {
            switch (mOp) {
                case OP_ADD:
                    iconCache.removeIconsForPkg(pkg, mUser);
                    appsList.addPackage(context, pkg, mUser);
                    break;
                case OP_UPDATE:
                    iconCache.removeIconsForPkg(pkg, mUser);
                    appsList.updatePackage(context, pkg, mUser);
                    break;
                case OP_REMOVE:
                    iconCache.removeIconsForPkg(pkg, mUser);
                    appsList.removePackage(pkg, mUser);
                    break;
                // Other ops do nothing in this stub; the framework's task also handles ops such as
                // suspend, unsuspend and unavailable, and updates home-screen items.
                default:
                    break;
            }
        }
        bindApplicationsIfNeeded();
    }
}
