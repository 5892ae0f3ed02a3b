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
    // Labels are lambdas so stringResource runs in a composable context when drawn, not inside
    // remember's plain block; the list itself is built once and kept across recompositions.
    val entries = remember {
        // The first argument of each entry is the string key that is matched against value and
        // passed to edit, so renaming one changes what is stored.
        listOf(
            ListPreferenceEntry2("simple") { stringResource(R.string.simple) },
            ListPreferenceEntry2("cube") { stringResource(R.string.cube) },
            ListPreferenceEntry2("fade") { stringResource(R.string.fade) },
            ListPreferenceEntry2("flip") { stringResource(R.string.flip) },
            ListPreferenceEntry2("flip_vertical") { stringResource(R.string.flip_vertical) },
            ListPreferenceEntry2("in_and_out") { stringResource(R.string.in_and_out) },
            ListPreferenceEntry2("revolving") { stringResource(R.string.revolving) },
            ListPreferenceEntry2("rotate") { stringResource(R.string.rotate) },
            ListPreferenceEntry2("spin") { stringResource(R.string.spin) },
            ListPreferenceEntry2("stack") { stringResource(R.string.stack) },
            ListPreferenceEntry2("tablet") { stringResource(R.string.tablet) },
            ListPreferenceEntry2("wipe") { stringResource(R.string.wipe) },
            ListPreferenceEntry2("zoom_in") { stringResource(R.string.zoom_in) },
            ListPreferenceEntry2("zoom_out") { stringResource(R.string.zoom_out) },
        )
    }
    ListPreference2(
        value,
        entries,
        stringResource(R.string.frequently_app_transition),
        enabled
    ) {
        this.edit { edit(it) }
    }
}
