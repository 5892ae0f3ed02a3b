/*
 * Shows a settings row for picking the tab page transition style from a fixed set of fourteen
 * styles, each stored under its string key. The current key, the entry list, a localized title and
 * the enabled flag go to ListPreference. When the user picks a style, its key is handed to the
 * caller's edit action, which runs against the preference manager.
 */
package com.java.fxlauncher.preference.component

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.java.fxlauncher.R
import com.java.fxlauncher.preference.FXPreferenceManager
import com.java.fxlauncher.preference.PreferenceCollectorScope

@ExperimentalMaterialApi
@Composable
fun PreferenceCollectorScope.TabPageTransformerPreference(
    value: String,
    edit: suspend FXPreferenceManager.(String) -> Unit,
    enabled: Boolean = true,
) {
    // Remembered without keys, so the list is built once and kept across recompositions; label
    // lambdas are not run here.
    val entries = remember {
        listOf(
            ListPreferenceEntry("simple") { stringResource(R.string.simple) },
            ListPreferenceEntry("cube") { stringResource(R.string.cube) },
            ListPreferenceEntry("fade") { stringResource(R.string.fade) },
            ListPreferenceEntry("flip") { stringResource(R.string.flip) },
            ListPreferenceEntry("flip_vertical") { stringResource(R.string.flip_vertical) },
            ListPreferenceEntry("in_and_out") { stringResource(R.string.in_and_out) },
            ListPreferenceEntry("revolving") { stringResource(R.string.revolving) },
            ListPreferenceEntry("rotate") { stringResource(R.string.rotate) },
            ListPreferenceEntry("spin") { stringResource(R.string.spin) },
            ListPreferenceEntry("stack") { stringResource(R.string.stack) },
            ListPreferenceEntry("tablet") { stringResource(R.string.tablet) },
            ListPreferenceEntry("wipe") { stringResource(R.string.wipe) },
            ListPreferenceEntry("zoom_in") { stringResource(R.string.zoom_in) },
            ListPreferenceEntry("zoom_out") { stringResource(R.string.zoom_out) },
        )
    }
    ListPreference(
        value,
        entries,
        stringResource(R.string.frequently_app_transition),
        enabled
    ) {
        // The selected key goes to the caller's edit action, which runs inside the scope's edit
        // block.
        this.edit { edit(it) }
    }
}
