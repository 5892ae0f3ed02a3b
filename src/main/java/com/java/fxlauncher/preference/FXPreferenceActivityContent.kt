/*
 * Three nested composable lambdas: themedContent runs FXTheme around insetsContent. insetsContent
 * provides window insets, with animations off, around emptyContent, which draws nothing.
 */
package com.java.fxlauncher.preference

import androidx.compose.runtime.Composable
import com.google.accompanist.insets.ProvideWindowInsets
import com.java.fxlauncher.theme.FXTheme

/**
 * Theme wraps the insets provider, so the empty content inside both sees FXTheme.
 */
object FXPreferenceActivityContent {

internal val emptyContent: @Composable () -> Unit = { };

internal val insetsContent: @Composable () -> Unit = { ProvideWindowInsets(windowInsetsAnimationsEnabled = false) { emptyContent() } };

internal val themedContent: @Composable () -> Unit = { FXTheme { insetsContent() } };
}
