package com.java.fxlauncher.preference

import androidx.compose.runtime.Composable
import com.google.accompanist.insets.ProvideWindowInsets
import com.java.fxlauncher.theme.FXTheme

/**
 * Theme wraps the insets provider, so the empty content inside both sees FXTheme.
 */
object `ComposableSingletons$FXPreferenceActivityKt` {

internal val lambda_1: @Composable () -> Unit = { };

internal val lambda_2: @Composable () -> Unit = { ProvideWindowInsets(windowInsetsAnimationsEnabled = false) { lambda_1() } };

internal val lambda_3: @Composable () -> Unit = { FXTheme { lambda_2() } };
}
