/*
 * Renders two drawer layout sliders, an integer column count and a fractional row height factor,
 * each reading and writing its value through a preference adapter.
 */
package com.java.fxlauncher.preference

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.java.fxlauncher.R
import com.java.fxlauncher.preference.component.SliderPreference

/**
 * Columns use the integer range 3 to 10 with step 1, which gives 8 positions.
 */
@Composable
fun ColumnsAndRowHeightSliders(prefs: FXPreferenceManager) {
    // Columns slider
    SliderPreference(
        title = stringResource(R.string.app_drawer_columns),
        adapter = prefs.drawerColumns.getAdapter(),
        valueRange = 3..10,
        step = 1,
    )

    // Cell height factor slider
    // 0.7 to 1.5 in 0.1 steps gives 9 positions, shown as 70% to 150%.
    SliderPreference(
        title = stringResource(R.string.row_height_label),
        adapter = prefs.drawerCellHeightFactor.getAdapter(),
        valueRange = 0.7f..1.5f,
        step = 0.1f,
        showAsPercentage = true,
    )
}
