/*
 * Shows a switch for the frequently used apps feature and, beneath it, the transition setting,
 * which expands into view while the switch is on and collapses when it is off.
 */
package com.java.fxlauncher.preference

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.java.fxlauncher.R

@Composable
fun ColumnScope.FrequentlyAppsSection(
    prefs: FXPreferenceManager,
    collector: DrawerPreferenceCollectorScope,
) {
    // One adapter feeds both the switch and the visibility flag, so toggling the switch drives the
    // animation.
    val adapter = prefs.showFrequentlyApps.getAdapter()
    SwitchPreference(
        adapter = adapter,
        title = stringResource(R.string.label_enable),
    )
    AnimatedVisibility(
        visible = adapter.state.value,
        enter = expandVertically() + fadeIn(),
        exit = shrinkVertically() + fadeOut(),
    ) {
        FrequentlyAppsDivider(collector)
    }
}
