/*
 * Shows a list preference for how frequently used apps transition, with three fixed keys and
 * localized labels. Picking a key passes it through the scope's edit block to the caller's edit
 * lambda.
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
fun PreferenceCollectorScope.TransitionFrequentlyAppsPreference(
    value: String,
    edit: suspend FXPreferenceManager.(value: String) -> Unit,
    enabled: Boolean = true,
) {
    // remember keeps one entry list across recompositions; each label is a composable lambda, so
    // stringResource runs only when the label is drawn.
    val entries = remember {
        listOf(
            ListPreferenceEntry("none") { stringResource(R.string.none) },
            ListPreferenceEntry("simple") { stringResource(R.string.simple) },
            ListPreferenceEntry("immediately") { stringResource(R.string.immediately) },
        )
    }
    ListPreference(
        value = value,
        entries = entries,
        title = stringResource(R.string.frequently_app_transition),
        enabled = enabled,
        onValueChange = {
            this@TransitionFrequentlyAppsPreference.edit {
                // Calls the edit parameter with the block's receiver, typed FXPreferenceManager,
                // and the chosen key.
                edit(this, it)
            }
        }
    )
}
