package com.java.fxlauncher.preference

import android.content.Context
import android.content.pm.LauncherApps
import android.content.res.Resources
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import com.android.launcher3.LauncherAppState
import com.android.launcher3.pm.UserCache
import com.java.fxlauncher.R
import com.java.fxlauncher.preference.component.AppItem
import com.java.fxlauncher.preference.component.FXTabsItem
import com.java.fxlauncher.preference.component.NavigationActionPreference
import com.java.fxlauncher.preference.component.PreferenceLayout
import com.java.fxlauncher.preference.component.preferenceGroupItems
import com.java.fxlauncher.util.App
import com.java.fxlauncher.util.appComparator
import com.java.fxlauncher.util.tabsList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The settings home: one row per settings screen. */
@Composable
fun PreferencesHome() {
    PreferenceLayout(label = stringResource(R.string.settings)) {
        NavigationActionPreference(stringResource(R.string.app_drawer_label), route = PreferenceRoutes.APP_DRAWER)
        NavigationActionPreference(stringResource(R.string.home_screen_grid), route = PreferenceRoutes.HOME_SCREEN_GRID)
        NavigationActionPreference(stringResource(R.string.folder_label), route = PreferenceRoutes.FOLDER)
    }
}

@Composable
fun DrawerPreferenceCollectorScope.AppsDrawerScreenPreferencesContent(
    prefs: FXPreferenceManager,
    columnScope: ColumnScope,
    res: Resources,
    premiumEnabled: Boolean,
) {
    DrawerGeneralPreferences(prefs, this, res, premiumEnabled)
    AppsDrawerScreenPreferencesBlock(prefs, columnScope, premiumEnabled, this)
    ColumnsAndRowHeightSliders(prefs)
    IconSizeSliders(prefs)
    columnScope.FrequentlyAppsSection(prefs, this)
    EnableWorkAppsPreference(prefs)()
}

/** The end of the tabs row: the premium badge while premium is off. */
fun drawerTabsNavigationContent(premiumEnabled: Boolean): @Composable () -> Unit = { PremiumBadge(premiumEnabled) }

@Composable
fun hiddenAppsContent(premiumEnabled: Boolean) = PremiumLabel(premiumEnabled)

@Composable
fun FolderPreferences() = PreferenceLayout(
    label = stringResource(R.string.folder_label),
    content = `ComposableSingletons$FolderPreferencesKt`.lambda_1,
)

/**
 * Columns and rows of the home-screen grid, picked first and applied with the button: applying
 * sets the launcher's grid and goes back.
 */
@Composable
fun HomeScreenGridPreferences() {
    val context = LocalContext.current
    val navController = LocalNavController.current
    val idp = remember { LauncherAppState.getInstance(context).invariantDeviceProfile }
    val columns = remember { mutableStateOf(idp.numColumns) }
    val rows = remember { mutableStateOf(idp.numRows) }
    PreferenceLayout(label = stringResource(R.string.home_screen_grid)) {
        `ComposableSingletons$HomeScreenGridPreferencesKt`.lambda_2(columns, rows)
        Button(
            onClick = {
                `ComposableSingletons$HomeScreenGridPreferencesKt`.lambda_3 {
                    idp.numColumns = columns.value
                    idp.numRows = rows.value
                    navController.popBackStack()
                }
            },
            modifier = Modifier.padding(16.dp),
            content = `ComposableSingletons$HomeScreenGridPreferencesKt`.lambda_1,
        )
    }
}

@ExperimentalAnimationApi
fun NavGraphBuilder.hiddenAppsGraph(route: String) {
    preferenceGraph(route, { HiddenAppsPreferences() })
}

/** Every launchable app with a box: a checked app is hidden from the drawer. */
@Composable
fun HiddenAppsPreferences() {
    val context = LocalContext.current
    val hiddenApps = preferenceManager().hiddenApps.getAdapter()
    val apps = remember { mutableStateOf<List<App>?>(null) }
    LaunchedEffect(Unit) {
        apps.value = withContext(Dispatchers.IO) { loadApps(context) }
    }
    PreferenceLayout(label = stringResource(R.string.hidden_apps_label), scrollable = false) {
        LazyColumn {
            val list = apps.value
            if (list == null) {
                preferenceGroupItems(20, isFirstChild = true, itemContent = `ComposableSingletons$HiddenAppsPreferencesKt`.lambda_2)
            } else {
                preferenceGroupItems(list.size, isFirstChild = true, dividerStartIndent = 40.dp) { index ->
                    val key = list[index].key.toString()
                    val hidden = key in hiddenApps.state.value
                    AppItem(list[index], { hiddenApps.onChange(if (hidden) hiddenApps.state.value - key else hiddenApps.state.value + key) }) {
                        Checkbox(checked = hidden, onCheckedChange = null)
                    }
                }
            }
        }
    }
}

private fun loadApps(context: Context): List<App> {
    val launcherApps = context.getSystemService(LauncherApps::class.java)!!
    return UserCache.getInstance(context).userProfiles
        .flatMap { launcherApps.getActivityList(null, it) }
        .map { App(context, it, false) }
        .sortedWith(appComparator)
}

@ExperimentalAnimationApi
fun NavGraphBuilder.tabsGraph(route: String) {
    preferenceGraph(route, { TabsPreferences() })
}

/** The drawer's tabs. */
@Composable
fun TabsPreferences() {
    val tabs = tabsList().value
    PreferenceLayout(label = stringResource(R.string.tabs)) {
        if (tabs.isPresent) {
            tabs.get().forEachIndexed { index, tab -> FXTabsItem(tab, {}, showDivider = index > 0) }
        }
    }
}

@ExperimentalAnimationApi
fun NavGraphBuilder.folderGraph(route: String) = preferenceGraph(route, { FolderPreferences() })

@ExperimentalAnimationApi
fun NavGraphBuilder.homeScreenGridGraph(route: String) = preferenceGraph(route, { HomeScreenGridPreferences() })
