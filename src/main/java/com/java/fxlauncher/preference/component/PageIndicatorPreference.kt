/*
 * Shows a list preference for choosing the page indicator style, with the three keys "none",
 * "dots" and "line". The caller passes in the current key and an edit action, and a selected key
 * goes through the scope's edit call into that action.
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
fun PreferenceCollectorScope.PageIndicatorPreference(
    value: String,
    edit: suspend FXPreferenceManager.(String) -> Unit
) {
    // The list is remembered so it is built once rather than on each recomposition; labels stay
    // lambdas because stringResource must be called in a composable context.
    val entries = remember {
        listOf(
            ListPreferenceEntry(
                key = "none",
                label = { stringResource(id = R.string.none) }
            ),
            ListPreferenceEntry(
                key = "dots",
                label = { stringResource(id = R.string.dots) }
            ),
            ListPreferenceEntry(
                key = "line",
                label = { stringResource(id = R.string.line) }
            )
        )
    }

    ListPreference(
        value = value,
        entries = entries,
        title = stringResource(id = R.string.page_indicator),
        onValueChange = {
            this.edit {
                // Calls the caller's edit parameter with the chosen key, so picking the line entry
                // passes "line".
                edit(it)
            }
        }
    )
}
