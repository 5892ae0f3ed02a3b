package com.java.fxlauncher.preference

import androidx.compose.runtime.Composable
import com.java.fxlauncher.preference.component.TransitionFrequentlyAppsPreference

@Composable
fun TransitionFrequentlyAppsContent(
    collector: DrawerPreferenceCollectorScope,
) {
    // Passed as a function reference, so setFrequentlyAppsTransition's parameters must keep
    // matching what onClick expects.
    com.java.fxlauncher.preference.component.TransitionFrequentlyAppsPreference(
        preference = collector.frequentlyAppsTransition,
        onClick = ::setFrequentlyAppsTransition)
}
