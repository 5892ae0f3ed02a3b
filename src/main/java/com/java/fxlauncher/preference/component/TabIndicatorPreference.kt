/*
 * Shows the page indicator style as a three-choice list setting (line, fill, outline) and passes
 * the chosen key to the caller's suspend edit on the preference manager.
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
fun PreferenceCollectorScope.TabIndicatorPreference(
    value: String,
    edit: suspend FXPreferenceManager.(String) -> Unit,
    enabled: Boolean = true
) {
    // Remembered so the list is built once per composition; the key is the stored value, and each
    // label lambda resolves its string only when shown.
    val entries = remember {
        listOf(
            ListPreferenceEntry(key="line") { stringResource(R.string.line) },
            ListPreferenceEntry(key="fill") { stringResource(R.string.fill) },
            ListPreferenceEntry(key="outline") { stringResource(R.string.outline) }
        )
    }

    // The chosen key goes through the scope's own edit, whose block runs the caller's edit with
    // that key.
    ListPreference(
        value = value,
        entries = entries,
        title = stringResource(R.string.page_indicator),
        enabled = enabled
    ) { this@TabIndicatorPreference.edit { edit(it) } }
}
