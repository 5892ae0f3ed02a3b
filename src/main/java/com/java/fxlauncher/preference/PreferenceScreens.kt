/*
 * Defines the settings screens and the graph entries that register them. Each screen takes the
 * NavController and preferences from composition locals and shows its rows inside
 * PreferenceLayout. It then either writes preferences through adapters, or changes launcher state
 * directly and navigates back. App lists are loaded off the main thread by loadApps. The tab
 * screens create, rename and delete tabs in the icon cache and raise a reload flag that is handed
 * to ReloadIconsOnDispose.
 */
package com.java.fxlauncher.preference

import android.content.Context
import android.content.pm.LauncherApps
import android.content.res.Resources
import android.os.Process
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.android.launcher3.LauncherAppState
import com.android.launcher3.pm.UserCache
import com.java.fxlauncher.R
import com.java.fxlauncher.icons.FXIconCache
import com.java.fxlauncher.preference.component.ClickablePreference
import com.java.fxlauncher.preference.component.AppItem
import com.java.fxlauncher.preference.component.FXTabsItem
import com.java.fxlauncher.preference.component.NavigationActionPreference
import com.java.fxlauncher.preference.component.PreferenceLayout
import com.java.fxlauncher.preference.component.TabsBottomSheetDialog
import com.java.fxlauncher.preference.component.preferenceGroupItems
import com.java.fxlauncher.util.App
import com.java.fxlauncher.util.appComparator
import com.java.fxlauncher.util.appsTabList
import com.java.fxlauncher.util.tabById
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
        NavigationActionPreference(stringResource(R.string.about_label), route = PreferenceRoutes.ABOUT)
    }
}

@Composable
fun DrawerPreferenceCollectorScope.AppsDrawerScreenPreferencesContent(
    prefs: FXPreferenceManager,
    columnScope: ColumnScope,
    res: Resources,
    premiumEnabled: Boolean,
) {
    // Sections appear top to bottom in this call order; the drawer scope is passed along so each
    // section can read the collected drawer values and queue edits.
    DrawerGeneralPreferences(prefs, this, res, premiumEnabled)
    AppsDrawerScreenPreferencesBlock(prefs, columnScope, premiumEnabled, this)
    ColumnsAndRowHeightSliders(prefs)
    IconSizeSliders(prefs)
    columnScope.FrequentlyAppsSection(prefs, this)
    // EnableWorkAppsPreference returns a composable, which is invoked here at once.
    EnableWorkAppsPreference(prefs)()
}

/** The end of the tabs row: the premium badge while premium is off. */
fun drawerTabsNavigationContent(premiumEnabled: Boolean): @Composable () -> Unit = { PremiumBadge(premiumEnabled) }

@Composable
fun hiddenAppsContent(premiumEnabled: Boolean) = PremiumLabel(premiumEnabled)

@Composable
fun FolderPreferences() = PreferenceLayout(
    label = stringResource(R.string.folder_label),
    content = FolderPreferencesContent.sliderGroups,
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
    // Seeded from the profile's current values; moving a slider changes only this copy until Apply
    // writes it to the profile.
    val columns = remember { mutableStateOf(idp.numColumns) }
    val rows = remember { mutableStateOf(idp.numRows) }
    PreferenceLayout(label = stringResource(R.string.home_screen_grid)) {
        HomeScreenGridPreferencesContent.gridSliders(columns, rows)
        Button(
            onClick = {
                HomeScreenGridPreferencesContent.runGridOverrides {
                    idp.numColumns = columns.value
                    idp.numRows = rows.value
                    // The lambda's result is popBackStack's Boolean, which runGridOverrides drops.
                    navController.popBackStack()
                }
            },
            modifier = Modifier.padding(16.dp),
            content = HomeScreenGridPreferencesContent.applyGridLabel,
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
    // Null means the apps are still loading; an empty list after loading gives no rows rather than
    // placeholders.
    val apps = remember { mutableStateOf<List<App>?>(null) }
    LaunchedEffect(Unit) {
        // Loads once when the screen enters the composition, on the IO dispatcher so that the
        // package queries stay off the main thread.
        apps.value = withContext(Dispatchers.IO) { loadApps(context) }
    }
    PreferenceLayout(label = stringResource(R.string.hidden_apps_label), scrollable = false) {
        LazyColumn {
            val list = apps.value
            if (list == null) {
                // Twenty placeholder rows fill the list until the load finishes.
                preferenceGroupItems(20, isFirstChild = true, itemContent = HiddenAppsPreferencesContent.placeholderItem)
            } else {
                preferenceGroupItems(list.size, isFirstChild = true, dividerStartIndent = 40.dp) { index ->
                    val key = list[index].key.toString()
                    val hidden = key in hiddenApps.state.value
                    // Tapping the row is the only way to toggle, since the checkbox has no
                    // handler. Example: with "a" hidden, tapping the row with key "a" writes the
                    // collection without "a"; tapping any other row adds that row's key.
                    AppItem(list[index], { hiddenApps.onChange(if (hidden) hiddenApps.state.value - key else hiddenApps.state.value + key) }) {
                        Checkbox(checked = hidden, onCheckedChange = null)
                    }
                }
            }
        }
    }
}

internal fun loadApps(context: Context): List<App> {
    // The !! throws if the LauncherApps service is unavailable; callers run this on the IO
    // dispatcher.
    val launcherApps = context.getSystemService(LauncherApps::class.java)!!
    // A null package asks for the launchable activities of every package, once for each profile
    // UserCache knows; the combined list is sorted with appComparator.
    return UserCache.getInstance(context).userProfiles
        .flatMap { launcherApps.getActivityList(null, it) }
        .map { App(context, it, false) }
        .sortedWith(appComparator)
}

@ExperimentalAnimationApi
fun NavGraphBuilder.tabsGraph(route: String) {
    // The edit route is this screen's subroute plus an integer id segment, so it must match the
    // "$editRoute$id/" strings that TabsPreferences navigates to; for id 5 the path ends in "5/".
    preferenceGraph(route, { TabsPreferences() }) { subRouteFor ->
        composable(
            subRouteFor(TabRoutes.EDIT_TAB) + "{id}/",
            arguments = listOf(navArgument("id") { type = NavType.IntType }),
        ) { TabEditPreferences(it.arguments!!.getInt("id")) }
    }
}

/** The drawer's tabs; a tab opens its edit screen, and a new tab opens there at once. */
@Composable
fun TabsPreferences() {
    val context = LocalContext.current
    val navController = LocalNavController.current
    val tabs = tabsList().value
    val editRoute = subRoute(TabRoutes.EDIT_TAB)
    val prefs = preferenceManager()
    val needToReload = remember { mutableStateOf(false) }
    // Hands the flag to ReloadIconsOnDispose; writes made later on this screen go to the same
    // MutableState.
    DisposableEffect(Unit) { ReloadIconsOnDispose(prefs, needToReload) }
    val newTitle = stringResource(R.string.tab_new)
    PreferenceLayout(label = stringResource(R.string.tabs)) {
        if (tabs.isPresent) {
            tabs.get().forEachIndexed { index, tab ->
                FXTabsItem(tab, { navController.navigate("$editRoute${it.id}/") }, showDivider = index > 0)
            }
        }
        // A new tab goes after the last one: with positions 0, 1 and 2 it gets position 3. It is
        // created with the localized new-tab title, sets the reload flag and opens straight into
        // its edit screen.
        ClickablePreference(label = newTitle, onPress = {
            val iconCache = LauncherAppState.getInstance(context).iconCache as FXIconCache
            val id = iconCache.createNewTab(newTitle, iconCache.loadAllTabs(true).maxOf { it.position } + 1)
            needToReload.writeNeedToReload(true)
            navController.navigate("$editRoute$id/")
        })
    }
}

/** One tab: its title (stored when not empty), delete (asked in a dialog) and its apps to check. */
@Composable
fun TabEditPreferences(id: Int) {
    val context = LocalContext.current
    val iconCache = remember { LauncherAppState.getInstance(context).iconCache as FXIconCache }
    // The serial number of the user running this process, which the apps list and the delete
    // action use.
    val userSerial = remember { UserCache.INSTANCE.get(context).getSerialNumberForUser(Process.myUserHandle()) }
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val tab = tabById(id).value
    val apps = appsTabList(id)
    val title = remember { mutableStateOf("") }
    val needToReload = remember { mutableStateOf(false) }
    val openDialog = remember { mutableStateOf(false) }
    val prefs = preferenceManager()
    DisposableEffect(Unit) { ReloadIconsOnDispose(prefs, needToReload) }
    // Fills the title field once the tab arrives; it is keyed on tab, so it runs again if the tab
    // changes.
    LaunchedEffect(tab) { if (tab.isPresent) title.writeTitle(tab.get().title) }
    // Returns only after the effects above are registered, so the reload flag is still handed over
    // while the tab is missing, and nothing is drawn until the tab loads.
    if (!tab.isPresent) return
    PreferenceLayout(label = tab.get().title, scrollable = false) {
        // The title field edits local state; TabTitleChangeAction receives the id, that state and
        // the reload flag.
        TabsBottomSheetDialog(id, title.value, TabTitleChangeAction(iconCache, id, title, needToReload), tab.get().title, {}) {
            ClickablePreference(label = stringResource(R.string.tab_delete), onPress = ShowDialogAction(openDialog))
        }
        // Whether the apps have loaded is passed as a flag beside the list itself; the returned
        // composable is invoked at once.
        TabAppsListContent(rememberLazyListState(), apps.value.isPresent, apps, iconCache, tab.get(), userSerial, needToReload)()
    }
    // openDialog is set by the delete row and cleared by dismissing or cancelling; the confirm
    // action receives it too, together with the back dispatcher.
    if (openDialog.value) {
        AlertDialog(
            onDismissRequest = CloseDialogAction(openDialog),
            title = { Text(stringResource(R.string.tab_delete)) },
            text = { Text(stringResource(R.string.tab_delete_desc)) },
            confirmButton = {
                TextButton(TabDeleteAction(iconCache, id, userSerial, backDispatcher, openDialog, needToReload)) {
                    Text(stringResource(R.string.tab_delete_confirm))
                }
            },
            dismissButton = { TextButton(CloseDialogAction(openDialog)) { Text(stringResource(android.R.string.cancel)) } },
        )
    }
}

/**
 * The folder and grid screens have no child routes, so their graph block stays empty.
 */
@ExperimentalAnimationApi
fun NavGraphBuilder.folderGraph(route: String) = preferenceGraph(route, { FolderPreferences() })

@ExperimentalAnimationApi
fun NavGraphBuilder.homeScreenGridGraph(route: String) = preferenceGraph(route, { HomeScreenGridPreferences() })
