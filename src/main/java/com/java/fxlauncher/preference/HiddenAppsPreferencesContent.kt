/*
 * Composable pieces for the hidden-apps list while its apps are still loading: each loading row is
 * an AppItemPlaceholder whose end widget is one fixed-width empty spacer.
 */
package com.java.fxlauncher.preference

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.java.fxlauncher.preference.component.AppItemPlaceholder

object HiddenAppsPreferencesContent {

/**
 * A 24 dp wide empty gap, used as the end widget of every loading row.
 */
internal val placeholderSpacer: @Composable () -> Unit = { Spacer(Modifier.width(24.dp)) };

/**
 * Placeholder items ignore their index and always pass the same fixed 24 dp spacer as content.
 */
internal val placeholderItem: @Composable LazyItemScope.(Int) -> Unit = { AppItemPlaceholder { placeholderSpacer() } };
}
