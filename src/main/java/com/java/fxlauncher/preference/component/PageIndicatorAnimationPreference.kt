/*
 * Shows a three-option list preference for the page indicator animation, whose stored value is one
 * of the keys "linear", "fade" or "elastic", and hands the chosen key to the caller's edit lambda.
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
fun PreferenceCollectorScope.PageIndicatorAnimationPreference(
    value: String,
    edit: suspend FXPreferenceManager.(String) -> Unit,
    enabled: Boolean = true,
) {
    // Built once and kept across recompositions; labels stay lambdas because stringResource can
    // only run during composition.
    val entries = remember {
        listOf(
            ListPreferenceEntry("linear", label = { stringResource(id = R.string.linear) }),
            ListPreferenceEntry("fade", label = { stringResource(id = R.string.fade) }),
            ListPreferenceEntry("elastic", label = { stringResource(id = R.string.elastic) }),
        )
    }

    ListPreference(
        value = value,
        entries = entries,
        title = stringResource(R.string.tab_indicator_animation),
        enabled = enabled,
        onValueChange = {
            edit {
                // Forwards the lambda's receiver and the chosen key to the edit parameter.
                edit(this, it)
            }
        }
    )

}
