/*
 * Renders sliders for the drawer icon size and label size factors, both shown as percentages.
 */
package com.java.fxlauncher.preference

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.java.fxlauncher.R
import com.java.fxlauncher.preference.component.SliderPreference

@Composable
fun IconSizeSliders(prefs: FXPreferenceManager) {
    SliderPreference(
        title = stringResource(R.string.icon_size),
        adapter = prefs.drawerIconSizeFactor.getAdapter(),
        valueRange = 0.5f..1.5f,
        step = 0.05f,
        showAsPercentage = true,
    )

    // The label size range is narrower: 0.75 to 1.25 in 0.05 steps gives 11 positions (75% to
    // 125%), against 21 positions for icon size.
    SliderPreference(
        title = stringResource(R.string.label_size),
        adapter = prefs.drawerIconLabelSizeFactor.getAdapter(),
        valueRange = 0.75f..1.25f,
        step = 0.05f,
        showAsPercentage = true,
    )
}
