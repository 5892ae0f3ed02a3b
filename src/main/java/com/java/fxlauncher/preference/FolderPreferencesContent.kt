/*
 * Builds the folder settings body as a composable extension on ColumnScope. A General group holds
 * the preview opacity slider, and a Grid group holds the column and row sliders. Each slider binds
 * through getAdapter to a preference of the shared manager, so moving it writes that preference.
 */
package com.java.fxlauncher.preference

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.java.fxlauncher.R
import com.java.fxlauncher.preference.component.PreferenceGroup
import com.java.fxlauncher.preference.component.SliderPreference

object FolderPreferencesContent {

/**
 * The preference manager is read once, and every slider in both groups binds to it.
 */
internal val sliderGroups: @Composable ColumnScope.() -> Unit = {
    val pref: FXPreferenceManager = preferenceManager()
    PreferenceGroup(title = stringResource(R.string.general)) {
        // Opacity runs from 0 to 1 in 0.05 steps, which gives 21 selectable values.
        SliderPreference(
            title = stringResource(R.string.folder_preview_bg_opacity_label),
            preference = pref.folderPreviewBackgroundOpacity.getAdapter(),
            range = 0.0f..1.0f,
            steps = 0.05f,
            showAbsoluteValues = true,
        )
    }
    PreferenceGroup(title = stringResource(R.string.grid)) {
        // Columns and rows both take whole numbers from 2 to 5, so the largest folder grid is 5 ×
        // 5 = 25 cells.
        SliderPreference(
            title = stringResource(R.string.max_folder_columns),
            preference = pref.folderColumns.getAdapter(),
            range = 2..5,
            steps = 1,
        )
        // Rows take the same 2 to 5 range as columns. The default grid of 3 × 4 = 12 cells sits
        // inside both ranges.
        SliderPreference(
            title = stringResource(R.string.max_folder_rows),
            preference = pref.folderRows.getAdapter(),
            range = 2..5,
            steps = 1
        )
    }
};
}
