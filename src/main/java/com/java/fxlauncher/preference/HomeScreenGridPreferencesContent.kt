/*
 * Provides composable building blocks for a home screen grid settings screen: an apply label, two
 * sliders (both ranged 3..10) that edit column and row counts in caller-owned MutableState, and a
 * runner for an override callback. The sliders write through asPreferenceAdapter.
 */
package com.java.fxlauncher.preference

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.java.fxlauncher.R
import com.java.fxlauncher.preference.component.SliderPreference

/**
 * Holds each piece as a function-typed val, so callers invoke or pass them like lambdas.
 */
object HomeScreenGridPreferencesContent {

/**
 * Uses RowScope as its receiver, so it can fill any slot expecting RowScope content.
 */
internal val applyGridLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.apply_grid)) };

// Sliders bound to the pending column and row counts
internal val gridSliders: @Composable (MutableState<Int>, MutableState<Int>) -> Unit = { columns, rows -> SliderPreference(
        title = stringResource(R.string.columns),
        preference = columns.asPreferenceAdapter(),
        range = 3..10,
        steps = 1
)
        SliderPreference(
        title = stringResource(R.string.rows),
        preference = rows.asPreferenceAdapter(),
        range = 3..10,
        steps = 1
)
};

// Runs the grid overrides and ignores their result
internal val runGridOverrides: (() -> Boolean) -> Unit = { applyOverrides -> applyOverrides() };
}
