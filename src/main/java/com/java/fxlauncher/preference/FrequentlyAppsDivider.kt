/*
 * Wraps the frequently used apps transition control in a divider column, and the
 * AnimatedVisibilityScope receiver limits calls to AnimatedVisibility content.
 */
package com.java.fxlauncher.preference

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.java.fxlauncher.preference.component.DividerColumn

@Composable
fun AnimatedVisibilityScope.FrequentlyAppsDivider(
    collector: DrawerPreferenceCollectorScope,
) {
    DividerColumn {
        TransitionFrequentlyAppsContent(collector)
    }
}
