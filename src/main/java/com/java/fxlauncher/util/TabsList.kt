/*
 * Builds Compose state holders for the launcher's tab data, each starting as an empty Optional
 * until a load fills it. The tab list is read synchronously after checking the device's user
 * profiles. A single tab and a tab's app list are loaded by posting work to the model executor's
 * looper, which later writes the remembered state. Every loader casts the icon cache to
 * FXIconCache, so the cast throws if it is of another type.
 */
package com.java.fxlauncher.util

import android.content.Context
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherApps
import android.os.Handler
import android.os.Process
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.android.launcher3.LauncherAppState
import com.android.launcher3.Utilities
import com.android.launcher3.pm.UserCache
import com.android.launcher3.util.Executors
import com.java.fxlauncher.icons.FXIconCache
import com.java.fxlauncher.model.FXTabs
import java.util.Optional

@Composable
fun tabsList() : State<Optional<List<FXTabs>>> {
    val context = LocalContext.current
    // Remembered so that recompositions reuse one state, and readers see Optional.empty() until
    // the effect fills it.
    val tabsState = remember { mutableStateOf<Optional<List<FXTabs>>>(Optional.empty()) }
    DisposableEffect(Unit) {
        // Keyed on Unit, so the list is read once per entry into composition, directly inside the
        // effect rather than on a background thread.
        tabsState.value = Optional.of(getTabList(context))
        onDispose { }
    }
    return tabsState
}

fun getTabList(context: Context): ArrayList<FXTabs> {
    val list = ArrayList<FXTabs>()
    val appState = LauncherAppState.INSTANCE.get(context)
    val userCache = UserCache.INSTANCE.get(context)
    val userProfiles = userCache.userProfiles
    // This is the serial of the user this process runs as, and any profile with another serial
    // counts as a work profile.
    val userSerial = userCache.getSerialNumberForUser(Process.myUserHandle())
    var hasWorkProfileApps = false
    for (user in userProfiles) {
        // For example, profiles with serials 0 and 10, while this process has serial 0, set the
        // flag to true; a single profile leaves it false.
        if (userCache.getSerialNumberForUser(user) != userSerial) {
            hasWorkProfileApps = true
        }
    }

    val fxIconCache = appState.iconCache as FXIconCache

    list.clear()
    list.addAll(fxIconCache.loadAllTabs(hasWorkProfileApps))

    return list
}

/**
 * Loads on the model executor thread and writes the state from there. The effect is keyed on id,
 * so a new id loads its tab.
 */
@Composable
fun tabById(id: Int) : State<Optional<FXTabs>> {
    val context = LocalContext.current
    val tabState = remember { mutableStateOf<Optional<FXTabs>>(Optional.empty()) }
    DisposableEffect(id) {
        val backgroundHandler = Handler(Executors.MODEL_EXECUTOR.looper)

        Utilities.postAsyncCallback(backgroundHandler) {
            val fxIconCache = LauncherAppState.INSTANCE.get(context).iconCache as FXIconCache
            tabState.value = Optional.of(fxIconCache.loadTabById(id.toString()))
        }

        onDispose { }
    }
    return tabState
}

@Composable
fun appsTabList(tabId: Int) : State<Optional<List<App>>> {
    val context = LocalContext.current
    val appsState = remember { mutableStateOf<Optional<List<App>>>(Optional.empty()) }
    DisposableEffect(tabId) {
        val backgroundHandler = Handler(Executors.MODEL_EXECUTOR.looper)

        Utilities.postAsyncCallback(backgroundHandler) {
            val fxIconCache = LauncherAppState.INSTANCE.get(context).iconCache as FXIconCache
            val activities = ArrayList<LauncherActivityInfo>()
            val profileList = UserCache.INSTANCE.get(context).userProfiles
            val userSerial = UserCache.INSTANCE.get(context).getSerialNumberForUser(
                Process.myUserHandle())
            // The !! throws if the LauncherApps service is unavailable.
            val launcherApps = context.getSystemService(LauncherApps::class.java)!!
            for (profile in profileList) {
                // A null package asks for the launchable activities of every package, so the apps
                // of all profiles reach the filter below.
                launcherApps.getActivityList(null, profile).let { activities.addAll(it) }
            }

            // Tab 1 shows only the main profile's apps; other tabs are filtered by their assignments
            val data = activities.filter { launchableInfo ->
                when (tabId) {
                    FXTabs.ALL_APPS_ID -> launchableInfo.user.equals(Process.myUserHandle())
                    // The first two terms reduce to hasInThisTab, so an app from any profile stays
                    // when it is assigned to tab 2 or when the negated check below is true.
                    2 -> {
                        val isWorkApp = !launchableInfo.user.equals(Process.myUserHandle())
                        val hasInThisTab = fxIconCache.hasAppsInTab(tabId, launchableInfo.componentName.flattenToString(), userSerial.toInt())
                        // This is the overload without a tab id, negated; all membership checks
                        // pass this process's user serial, not the app's own profile.
                        val hasInOtherTabs = !fxIconCache.hasAppsInTab(launchableInfo.componentName.flattenToString(), userSerial.toInt())
                        (isWorkApp && hasInThisTab) || hasInThisTab || hasInOtherTabs
                    }
                    else -> {
                        // Other tabs keep main-user apps that the no-tab-id check does not match,
                        // plus any app, from any profile, that is assigned to this tab.
                        val isMainUserApp = launchableInfo.user.equals(Process.myUserHandle())
                                && !fxIconCache.hasAppsInTab(launchableInfo.componentName.flattenToString(), userSerial.toInt())
                        isMainUserApp || fxIconCache.hasAppsInTab(tabId, launchableInfo.componentName.flattenToString(), userSerial.toInt())
                    }
                }
            }.map { launchableInfo ->
                val inThisTab = fxIconCache.hasAppsInTab(tabId, launchableInfo.componentName.flattenToString(), userSerial.toInt())
                val isWorkApp = !launchableInfo.user.equals(Process.myUserHandle())
                // The third argument is true when the app is in this tab or belongs to another
                // profile, so a main-user app outside this tab gets false.
                App(context, launchableInfo, if (inThisTab) true else isWorkApp)
            }

            appsState.value = Optional.of(data.sortedWith(appComparator))
        }

        onDispose { }
    }
    return appsState
}

@Composable
fun convertState(appsState: MutableState<Optional<List<App>>>) : State<Optional<List<App>>> {
    // Returns the same object, widened to read-only State, so writes through the original still
    // show up.
    return appsState
}
