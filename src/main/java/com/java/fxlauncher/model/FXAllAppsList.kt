/*
 * Keeps launcher apps grouped into tabs and mirrors them in a flat map keyed by component and
 * user, so adds, removals and refreshes of the base all-apps list touch both. Each tab's mAppList
 * holds the per-tab entries. mapData serves title lookups, tab moves and the frequently-used
 * query. Tabs must be registered through addTabs before apps arrive, because add drops any app
 * whose tabId names no known tab. App changes raise mDataChanged, and removed apps are passed to
 * the remove listener.
 */
package com.java.fxlauncher.model

import android.content.ComponentName
import android.content.Context
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherApps
import android.os.UserHandle
import com.android.launcher3.AppFilter
import com.android.launcher3.icons.IconCache
import com.android.launcher3.model.AllAppsList
import com.android.launcher3.model.data.AppInfo
import com.android.launcher3.util.ComponentKey
import com.android.launcher3.util.FlagOp
import com.android.launcher3.util.ItemInfoMatcher
import com.java.fxlauncher.icons.FXIconCache
import com.java.fxlauncher.model.data.FXAppInfo
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

class FXAllAppsList(iconCache: IconCache, appFilter: AppFilter) : AllAppsList(iconCache, appFilter) {

    /**
     * Tabs by their id; the scans below walk each tab's mAppList.
     */
    @JvmField
    var mDataTabs = HashMap<Int, FXTabs>()

    /**
     * Flat index of apps by component and user, used for renames, tab moves and frequent-app
     * loading.
     */
    var mapData = HashMap<ComponentKey, FXAppInfo>()

    /**
     * Category names by category id, filled as apps that carry a category name are added; a later
     * app with the same id replaces the name.
     */
    var mapCategory = HashMap<Int, String>()

    /**
     * Replaces all tabs, and a later tab with a duplicate id overwrites an earlier one. mapData
     * and mapCategory are left as they are.
     */
    fun addTabs(tabs: ArrayList<FXTabs>) {
        mDataTabs.clear()
        for (i in tabs.indices) {
            val t = tabs[i]
            mDataTabs[t.id] = t
        }
    }

    /**
     * Walks each tab backwards so that removeAt does not shift indices still to be visited; each
     * removed app also leaves mapData.
     */
    override fun removePackage(packageName: String, user: UserHandle) {
        for ((_, tab) in mDataTabs) {
            val lst = tab.mAppList
            for (i in lst.indices.reversed()) {
                val entry = lst[i]
                if (entry.user == user && packageName == entry.componentName.packageName) {
                    val info: AppInfo? = lst.removeAt(i)
                    if (info != null) {
                        mapData.remove(ComponentKey(entry.componentName, entry.user))
                        mDataChanged = true
                        mRemoveListener.accept(info)
                    }
                }
            }
        }
    }

    override fun add(info: AppInfo, li: LauncherActivityInfo) {
        // Clears isValidActivity, then takes the full add path, which loads icon and label.
        info.isValidActivity = 0
        add(info, li, true)
    }

    /**
     * Requires an FXAppInfo, because the cast below fails for any other AppInfo. If the target tab
     * already lists the same component and user, the method returns early, so mapData and
     * mapCategory stay untouched.
     */
    override fun add(info: AppInfo, li: LauncherActivityInfo, loadIconAndLabel: Boolean) {
        if (loadIconAndLabel) {
            mIconCache.getTitleAndIcon(info, li, false /* useLowResIcon */)
            info.sectionName = mIndex.computeSectionName(info.title)
        }

        val fxAppInfo = info as FXAppInfo
        // Apps are only added to an already known tab.
        val tab = mDataTabs[fxAppInfo.tabId] ?: return

        // Checks if it already exists in the all apps list.
        val cn = info.componentName
        val user = info.user

        if (findAppInfo(cn, user, tab.mAppList) != null) return

        tab.mAppList.add(fxAppInfo)
        mapData[ComponentKey(info.componentName, info.user)] = fxAppInfo
        val catName = fxAppInfo.catName
        // A null catName leaves any existing category entry for that id as it is.
        if (catName != null) {
            mapCategory.put(fxAppInfo.catId, catName)
        }
        mDataChanged = true
    }

    /**
     * Sets the title on the mapData entry and on the last matching entry in each tab. Returns the
     * mapData entry, or else the first list match found, or null when the app is nowhere.
     */
    fun updateAppInfoTitle(componentName: ComponentName, user: UserHandle, newTitle: String): FXAppInfo? {
        var appInfo = mapData[ComponentKey(componentName, user)]
        if (appInfo != null) {
            appInfo.title = newTitle
            mDataChanged = true
        }

        for ((_, tab) in mDataTabs) {
            val list = tab.mAppList
            for (i in list.indices.reversed()) {
                val entry = list[i]
                if (ComponentKey(componentName, user) == entry!!.toComponentKey()) {
                    entry.title = newTitle
                    if (appInfo == null) {
                        appInfo = entry
                    }
                    mDataChanged = true
                    // The break only leaves this tab's loop, so matching entries in other tabs are
                    // still renamed.
                    break
                }
            }
        }
        return appInfo
    }

    /**
     * For example, with the app at position 2 in tab 1 moved to tab 3, findAppInfo records index
     * 2, that slot is removed from tab 1, and the mapData entry is appended to tab 3. An app
     * missing from mapData is still removed from the old tab but added nowhere. Equal tab ids
     * remove the app and append it again at the end.
     */
    fun updateTab(componentName: ComponentName, user: UserHandle, currentTabId: Int, lastTabId: Int): FXAppInfo? {
        val entry = mapData[ComponentKey(componentName, user)]
        if (entry != null) {
            entry.tabId = currentTabId
            mDataChanged = true
        }

        var tab = mDataTabs[lastTabId]
        if (null != tab) {
            val list = tab.mAppList
            val app = findAppInfo(componentName, user, list)
            // Relies on findAppInfo having just stored the found position in index.
            if ((app is FXAppInfo) && app.index > -1) {
                tab.mAppList.removeAt(app.index)
                mDataChanged = true
            }
        }

        tab = mDataTabs[currentTabId]
        if (null != tab) {
            val list = tab.mAppList
            // The app is added to the new tab unless that tab holds it already.
            val app = findAppInfo(componentName, user, list)
            if (app == null && entry != null) {
                tab.mAppList.add(entry)
                mDataChanged = true
            }
        }
        return entry
    }

    /**
     * Updates the list of apps for the provided package.
     */
    override fun updatePackage(context: Context, packageName: String, user: UserHandle): List<LauncherActivityInfo> {
        // An empty list means the package has no launchable activities left for this user.
        val infos = context.getSystemService(LauncherApps::class.java)!!.getActivityList(packageName, user)
        if (infos.size > 0) {
            // First, we need to remove the existing information about the package.
            // This is necessary to account for apps which no longer have a
            // corresponding launch-able activity.
            for ((_, tab) in mDataTabs) {
                val lst = tab.mAppList
                for (i in lst.indices.reversed()) {
                    val entry = lst[i]
                    if (user == entry.user && packageName == entry.componentName.packageName) {
                        if (!findActivity(infos, entry.componentName)) {
                            val info = lst.removeAt(i)
                            if (info != null) {
                                mapData.remove(ComponentKey(entry.componentName, entry.user))
                                mDataChanged = true
                                mRemoveListener.accept(info)
                            }
                        }
                    }
                }

                // Then, update or add the package's current activities.
                for (info in infos) {
                    val oldInfo = findAppInfo(info.componentName, user, lst)
                    if (oldInfo == null) {
                        add(FXAppInfo(context, info, user), info)
                    } else {
                        // Refreshes the existing entry in place; true asks for the low-resolution
                        // icon, the same argument add passes as false.
                        mIconCache.getTitleAndIcon(oldInfo, info, true)
                        oldInfo.sectionName = mIndex.computeSectionName(oldInfo.title)
                        mDataChanged = true
                    }
                }
            }
        } else {
            // Remove all data for this package.
            for ((_, tab) in mDataTabs) {
                val lst = tab.mAppList
                for (i in lst.indices.reversed()) {
                    val entry = lst[i]
                    if (user == entry.user && packageName == entry.componentName.packageName) {
                        // Unlike the branch above, this branch also drops the icon cache entry,
                        // because the package has no activities left.
                        mIconCache.remove(entry.componentName, user)
                        val info: AppInfo? = lst.removeAt(i)
                        if (info != null) {
                            mapData.remove(ComponentKey(entry.componentName, entry.user))
                            mDataChanged = true
                            mRemoveListener.accept(info)
                        }
                    }
                }
            }
        }
        return infos
    }

    /**
     * Copies the new flags onto the mapData entry for the same key, so both views agree even when
     * they hold separate objects.
     */
    override fun updateDisabledFlags(matcher: ItemInfoMatcher, op: FlagOp) {
        for ((_, tab) in mDataTabs) {
            val list = tab.mAppList
            for (i in list.indices.reversed()) {
                val ai: AppInfo = list[i]
                if (matcher.matches(ai, ai.componentName)) {
                    ai.runtimeStatusFlags = op.apply(ai.runtimeStatusFlags)

                    // Update disabled flags in Map data list
                    val mapApp: FXAppInfo? = mapData[ai.toComponentKey()]
                    if (mapApp != null) {
                        mapApp.runtimeStatusFlags = ai.runtimeStatusFlags
                    }
                    mDataChanged = true
                }
            }
        }
    }

    override fun updateIconsAndLabels(packages: HashSet<String>, user: UserHandle) {
        for ((_, tab) in mDataTabs) {
            val list = tab.mAppList
            for (i in list.indices.reversed()) {
                val ai = list[i]
                // Only this user's entries from the listed packages get a fresh title, icon and
                // section name.
                if (ai!!.user == user &&
                        packages.contains(ai.componentName.packageName)) {
                    mIconCache.updateTitleAndIcon(ai)
                    ai.sectionName = mIndex.computeSectionName(ai.title)

                    // update mapData
                    // Rebinds the key to this list instance, so both views share the refreshed
                    // object.
                    mapData[ai.toComponentKey()] = ai

                    mDataChanged = true
                }
            }
        }
    }

    /**
     * Finds the app in the list and stores its position in [FXAppInfo.index].
     */
    private fun findAppInfo(componentName: ComponentName,
                            user: UserHandle,
                            list: ArrayList<FXAppInfo>): AppInfo? {
        // Checks if it already exists in the all apps list.
        for (i in list.indices.reversed()) {
            val appInfo = list[i]
            // Scans from the end, so among duplicate entries the highest position is returned;
            // index stays unchanged when nothing matches.
            if (componentName == appInfo.componentName && user == appInfo.user) {
                appInfo.index = i
                return appInfo
            }
        }

        return null
    }

    fun getFrequentlyUsedApp(limit: String): ArrayList<FXAppInfo> {
        // Requires mIconCache to be an FXIconCache; the limit string and mapData are passed to
        // loadFrequentlyApps unchanged.
        return (mIconCache as FXIconCache).loadFrequentlyApps(limit, mapData)
    }
}
