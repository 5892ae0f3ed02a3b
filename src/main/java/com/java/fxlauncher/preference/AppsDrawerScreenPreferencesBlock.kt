/*
 * Renders the tabs part of the app drawer settings. A switch bound to the drawerTabs adapter
 * drives an animated reveal of the tab options, which stay hidden while tabs are off. The switches
 * use preference adapters from prefs, while the tab style pickers read their values from
 * drawerScope and write choices back through its setters. Most controls also receive the
 * premiumEnabled flag.
 */
package com.java.fxlauncher.preference

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.java.fxlauncher.R
import com.java.fxlauncher.preference.component.NavigationActionPreference
import com.java.fxlauncher.preference.component.PageIndicatorAnimationPreference
import com.java.fxlauncher.preference.component.TabIndicatorPreference
import com.java.fxlauncher.preference.component.TabModePreference
import com.java.fxlauncher.preference.component.TabPageTransformerPreference

/**
 * The caller's ColumnScope is required because the animated reveal is called as a ColumnScope
 * extension.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AppsDrawerScreenPreferencesBlock(
    prefs: FXPreferenceManager,
    columnScope: ColumnScope,
    premiumEnabled: Boolean,
    drawerScope: DrawerPreferenceCollectorScope
) {
    // ========== TABS SECTION ==========
    val drawerTabs = prefs.drawerTabs.getAdapter()
    // Its adapter state is read just below, so flipping this switch recomposes and expands or
    // collapses the block.
    SwitchPreference(drawerTabs, stringResource(id = R.string.enable_tabs), stringResource(id = R.string.enable_tabs_desc))

    // Content expandable quando tabs enabled
    columnScope.AnimatedVisibility(
        visible = drawerTabs.state.value,
        enter = expandVertically() + fadeIn(),
        exit = shrinkVertically() + fadeOut()
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When premiumEnabled is false, these rows are shown with enabled set to false.
            SwitchPreference(prefs.drawerUpperCaseTitle.getAdapter(), stringResource(id = R.string.upper_case_title), enabled = premiumEnabled)
            SwitchPreference(prefs.tabIndicatorFullWidth.getAdapter(), stringResource(id = R.string.tab_indicator_full_width), enabled = premiumEnabled)
            // Opens the drawer group sub-route, and its end content is built with the same premium
            // flag.
            NavigationActionPreference(stringResource(id = R.string.tabs), route = subRoute(AppDrawerRoutes.DRAWER_GROUP), enabled = premiumEnabled, endContent = drawerTabsNavigationContent(premiumEnabled))

            // Each picker gets its current value from drawerScope and a lambda that stores the
            // chosen value with set.
            drawerScope.PageIndicatorAnimationPreference(drawerScope.tabIndicatorAnimation, { value -> tabIndicatorAnimation.set(value) }, premiumEnabled)
            // Unlike its neighbours, this picker receives no premium flag.
            drawerScope.TabIndicatorPreference(drawerScope.tabIndicator, { value -> tabIndicator.set(value) })
            drawerScope.TabModePreference(drawerScope.tabMode, { value -> tabMode.set(value) }, premiumEnabled)
            drawerScope.TabPageTransformerPreference(drawerScope.tabPageTransformer, { value -> tabPageTransformer.set(value) }, premiumEnabled)
        }
    }
}
