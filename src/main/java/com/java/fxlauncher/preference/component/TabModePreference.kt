/*
 * Shows a tab-mode choice as a list preference with three labelled options, each tied to an
 * integer code, and passes the chosen code to the caller's edit function.
 */
package com.java.fxlauncher.preference.component

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.java.fxlauncher.R
import com.java.fxlauncher.preference.FXPreferenceManager
import com.java.fxlauncher.preference.PreferenceCollectorScope

@Composable
@ExperimentalMaterialApi
fun PreferenceCollectorScope.TabModePreference(
    value: Int,
    edit: suspend FXPreferenceManager.(Int) -> Unit,
    enabled: Boolean = true
) {
    // The entry list is built only once because of remember. Each label is a composable lambda, so
    // the string is looked up when the entry is drawn.
    val tabModeEntries = remember {
        listOf(
            ListPreferenceEntry(1) {
                stringResource(id = R.string.fixed)
            },
            ListPreferenceEntry(2) {
                stringResource(id = R.string.auto)
            },
            ListPreferenceEntry(0) {
                // The options appear as fixed, auto, scrollable, but their codes are 1, 2 and 0,
                // so an option's position is not its stored value.
                stringResource(id = R.string.scrollable)
            },
        )
    }
    // When the choice changes, the new code goes to the scope's edit block, which calls the
    // caller's edit with it.
    ListPreference(
        value = value,
        entries = tabModeEntries,
        title = stringResource(id = R.string.mode),
        enabled = enabled,
        onValueChange = {
            edit { edit(it) }
        }
    )
}
