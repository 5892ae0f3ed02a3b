/*
 * Shows workspace padding as a four-option list setting, and sends the picked number back through
 * the caller's edit lambda.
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
fun PreferenceCollectorScope.PaddingWorkspacePreference(
    value: Int,
    edit: suspend FXPreferenceManager.(Int) -> Unit
) {
    return ListPreference(
        value = value,
        entries = remember {
            // The stored values are 0, 1, 2 and 5, so "large" saves 5, not 3. Labels are resolved
            // when they are shown, and remember keeps the same list across recompositions.
            listOf(
                ListPreferenceEntry(0) { stringResource(id = R.string.none) },
                ListPreferenceEntry(1) { stringResource(id = R.string.small) },
                ListPreferenceEntry(2) { stringResource(id = R.string.medium) },
                ListPreferenceEntry(5) { stringResource(id = R.string.large) }
            )
        },
        title = stringResource(id = R.string.padding_workspace),
        onValueChange = {
            edit { edit(it) }
        }
    )
}
