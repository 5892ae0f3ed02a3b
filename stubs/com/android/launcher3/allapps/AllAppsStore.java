// Stand-in for the base launcher framework's AllAppsStore: the apps of one all-apps list by
// component, telling its listeners when they change.
package com.android.launcher3.allapps;

import com.android.launcher3.model.data.AppInfo;
import com.android.launcher3.util.ComponentKey;
import com.android.launcher3.util.PackageUserKey;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.Predicate;

public class AllAppsStore {
    protected final PackageUserKey mTempKey = new PackageUserKey(null, null);
    private final LinkedHashMap<ComponentKey, AppInfo> mComponentToAppMap = new LinkedHashMap<>();
    private final List<OnUpdateListener> mUpdateListeners = new ArrayList<>();

    /** Called when the apps change. */
    public interface OnUpdateListener {
        void onAppsUpdated();
    }

    public void setApps(AppInfo[] apps, int flags) {
        // flags is ignored in this stub.
        mComponentToAppMap.clear();
        for (AppInfo app : apps) mComponentToAppMap.put(app.toComponentKey(), app);
        for (OnUpdateListener listener : mUpdateListeners) listener.onAppsUpdated();
    }

    public AppInfo[] getApps() {
        return mComponentToAppMap.values().toArray(AppInfo.EMPTY_ARRAY);
    }

    public AppInfo getApp(ComponentKey key) {
        return mComponentToAppMap.get(key);
    }

    public void addUpdateListener(OnUpdateListener listener) {
        mUpdateListeners.add(listener);
    }

    /**
     * This stub does nothing here, while the real store reapplies dot state to the matching
     * all-apps icons.
     */
    public void updateNotificationDots(Predicate<PackageUserKey> updatedDots) {
    }
}
