/*
 * Builds the general app drawer settings: an opacity slider, a swipe gesture control, a hidden
 * apps entry gated by premiumEnabled, and switches for categories and sections. Each control goes
 * through a preference adapter or the collector scope.
 */
package com.java.fxlauncher.preference

import android.content.res.Resources
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.java.fxlauncher.R
import com.java.fxlauncher.preference.component.NavigationActionPreference
import com.java.fxlauncher.preference.component.SliderPreference
import com.java.fxlauncher.preference.component.SwipeAllAppsPreference

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DrawerGeneralPreferences(
    prefs: FXPreferenceManager,
    collector: DrawerPreferenceCollectorScope,
    resources: Resources,
    premiumEnabled: Boolean,
) {
    // Opacity runs from 0 to 1 in 0.1 steps, which gives 11 positions shown as 0% to 100%.
    SliderPreference(
        title = stringResource(R.string.background_opacity),
        adapter = prefs.drawerOpacity.getAdapter(),
        valueRange = 0f..1f,
        step = 0.1f,
        showAsPercentage = true,
    )

    // gestures
    collector.SwipeAllAppsPreference(
        value = collector.swipeAllApps,
        edit = { value -> swipeAllApps.set(value) }
    )

    // The hidden apps count, for example 3, is passed as both the plural quantity and the format
    // argument, so one value picks the wording and fills in the number.
    val actionSubtitle = prefs.hiddenApps.getAdapter().state.value.let {
        resources.getQuantityString(R.plurals.apps_count, it.size, it.size)
    }
    // When premiumEnabled is false the entry is disabled, and its end content receives the same
    // flag.
    NavigationActionPreference(
        label = stringResource(R.string.hidden_apps_label),
        description = actionSubtitle,
        route = subRoute(AppDrawerRoutes.HIDDEN_APPS),
        endContent = {
            hiddenAppsContent(premiumEnabled)
        },
        enabled = premiumEnabled,
    )

    SwitchPreference(
        adapter = prefs.enableCategory.getAdapter(),
        title = stringResource(R.string.category),
    )
    SwitchPreference(
        adapter = prefs.enableSection.getAdapter(),
        title = stringResource(R.string.section),
    )
}
