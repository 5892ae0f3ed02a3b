/*
 * Draws a radio button that is selected when this tab's id equals the selected id; with a null
 * onClick it has no click action.
 */
package com.java.fxlauncher.popup

import androidx.compose.material.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.java.fxlauncher.model.FXTabs

@Composable
fun TabRadioButton(tab: FXTabs, selectedTab: MutableState<Int>) {
    RadioButton(selected = (tab.id == appDialogSelectedTab(selectedTab)),
        onClick = null)
}
