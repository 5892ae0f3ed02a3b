/*
 * Shows the all-apps swipe transition setting as a list preference with four fixed stored keys and
 * localized labels. The caller passes the current key as value, and the chosen key goes to the
 * scope's edit, whose block runs the caller's edit on FXPreferenceManager.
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
fun PreferenceCollectorScope.SwipeAllAppsPreference(
    value: String,
    edit: suspend FXPreferenceManager.(String) -> Unit
) {
    // The list is remembered so it is built only once. Labels stay composable lambdas, so
    // stringResource resolves when each label is drawn.
    val entries = remember {
        listOf (
            ListPreferenceEntry("scrim", label = { stringResource(R.string.scrim) }),
            ListPreferenceEntry("translation_y", label = { stringResource(R.string.slide_up) }),
            ListPreferenceEntry("zoom_in", label = { stringResource(R.string.zoom_in) }),
            ListPreferenceEntry("zoom_out", label = { stringResource(R.string.zoom_out) })
        )
    }
    // The outer edit belongs to the scope and supplies the FXPreferenceManager receiver the inner
    // call needs.
    ListPreference(
        value = value,
        entries = entries,
        title = stringResource(id = R.string.transition_animation),
        onValueChange = { edit { edit(it) } }
    )
}
