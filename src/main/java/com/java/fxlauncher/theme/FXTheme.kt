/*
 * Wraps settings content in Material 3, choosing the default dark or light colour scheme from the
 * launcher theme preference.
 */
package com.java.fxlauncher.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.java.fxlauncher.preference.FXPreferenceManager

/**
 * The settings screens' theme: dark or light as the launcher theme preference says ("dark",
 * "white", or "system" to follow the device).
 */
@Composable
fun FXTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = if (isSelectedThemeDark()) darkColorScheme() else lightColorScheme(),
        content = content
    )
}

@Composable
fun isSelectedThemeDark(): Boolean {
    // Read on each composition. Any value other than dark or white, including system, follows
    // isSystemInDarkTheme.
    return when (FXPreferenceManager.getInstance(LocalContext.current).launcherTheme.get()) {
        "dark" -> true
        "white" -> false
        else -> isSystemInDarkTheme()
    }
}

@Composable
fun dividerColor(): Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f)
