/*
 * Binds the collector's current frequently used apps transition value to its preference control.
 */
package com.java.fxlauncher.preference

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import com.java.fxlauncher.preference.component.TransitionFrequentlyAppsPreference

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TransitionFrequentlyAppsContent(
    collector: DrawerPreferenceCollectorScope,
) {
    // Edits go by function reference to setFrequentlyAppsTransition, which stores them.
    collector.TransitionFrequentlyAppsPreference(
        value = collector.frequentlyAppsTransition,
        edit = ::setFrequentlyAppsTransition)
}
