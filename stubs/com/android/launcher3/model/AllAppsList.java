// Stand-in for the base launcher framework's AllAppsList: the list of launchable apps the model
// keeps, with a changed flag that the update tasks read to know when to bind again.
package com.android.launcher3.model;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.os.UserHandle;

import com.android.launcher3.AppFilter;
import com.android.launcher3.compat.AlphabeticIndexCompat;
import com.android.launcher3.icons.IconCache;
import com.android.launcher3.model.data.AppInfo;
import com.android.launcher3.util.FlagOp;
import com.android.launcher3.util.ItemInfoMatcher;
import com.java.fxlauncher.model.data.FXAppInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.function.Consumer;

public class AllAppsList {
    public final ArrayList<AppInfo> data = new ArrayList<>();
    protected final IconCache mIconCache;
    protected final AppFilter mAppFilter;
    protected final AlphabeticIndexCompat mIndex = new AlphabeticIndexCompat();
    protected boolean mDataChanged = false;
    protected Consumer<AppInfo> mRemoveListener = app -> { };
    private int mFlags;

    public AllAppsList(IconCache iconCache, AppFilter appFilter) {
        mIconCache = iconCache;
        mAppFilter = appFilter;
    }

    /** True when the list changed since the last call. */
    public boolean getAndResetChangeFlag() {
        boolean result = mDataChanged;
        mDataChanged = false;
        return result;
    }

    public int getFlags() {
        return mFlags;
    }

    public void add(AppInfo info, LauncherActivityInfo activityInfo) {
        add(info, activityInfo, true);
    }

    public void add(AppInfo info, LauncherActivityInfo activityInfo, boolean loadIcon) {
        if (!mAppFilter.shouldShowApp(info.componentName)) return;
        if (loadIcon) {
            mIconCache.getTitleAndIcon(info, activityInfo, false);
            info.sectionName = mIndex.computeSectionName(info.title);
        }
        data.add(info);
        mDataChanged = true;
    }

    /** Adds the launchable activities of a package. */
    public void addPackage(Context context, String packageName, UserHandle user) {
        for (LauncherActivityInfo info : context.getSystemService(LauncherApps.class)
                .getActivityList(packageName, user)) {
            add(new FXAppInfo(context, info, user), info);
        }
    }

    public void removePackage(String packageName, UserHandle user) {
        for (int i = data.size() - 1; i >= 0; i--) {
            AppInfo info = data.get(i);
            if (info.user.equals(user) && packageName.equals(info.componentName.getPackageName())) {
                data.remove(i);
                mDataChanged = true;
                mRemoveListener.accept(info);
            }
        }
    }

    public List<LauncherActivityInfo> updatePackage(Context context, String packageName, UserHandle user) {
        removePackage(packageName, user);
        addPackage(context, packageName, user);
        return context.getSystemService(LauncherApps.class).getActivityList(packageName, user);
    }

    public void updateDisabledFlags(ItemInfoMatcher matcher, FlagOp op) {
        for (AppInfo info : data) {
            if (matcher.matches(info, info.componentName)) {
                info.runtimeStatusFlags = op.apply(info.runtimeStatusFlags);
                mDataChanged = true;
            }
        }
    }

    public void updateIconsAndLabels(HashSet<String> packages, UserHandle user) {
        for (AppInfo info : data) {
            if (info.user.equals(user) && packages.contains(info.componentName.getPackageName())) {
                mIconCache.updateTitleAndIcon(info);
                info.sectionName = mIndex.computeSectionName(info.title);
                mDataChanged = true;
            }
        }
    }

    protected static boolean findActivity(List<LauncherActivityInfo> apps, ComponentName component) {
        for (LauncherActivityInfo info : apps) {
            if (info.getComponentName().equals(component)) return true;
        }
        return false;
    }
}
