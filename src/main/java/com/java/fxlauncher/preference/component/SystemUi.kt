/*
 * Makes the system bars transparent and uses dark icons only when the Material theme is light.
 */
package com.java.fxlauncher.preference.component

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
fun SystemUi() {
    val systemUiController = rememberSystemUiController()
    val isLight = MaterialTheme.colors.isLight
    // SideEffect runs after every successful composition, so the bar icons follow theme changes.
    SideEffect {
        systemUiController.setSystemBarsColor(
            color = Color.Transparent,
            darkIcons = isLight
        )
    }
}
