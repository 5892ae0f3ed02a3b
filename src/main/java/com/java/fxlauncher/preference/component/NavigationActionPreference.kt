/*
 * Clickable settings rows. One navigates through LocalNavController, or starts the purchase flow
 * when disabled; another runs a given action; the last is a bare icon button.
 */
package com.java.fxlauncher.preference.component

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.sp
import com.java.fxlauncher.preference.FXPreferenceManager
import com.java.fxlauncher.preference.LocalNavController

/**
 * A row that opens the screen at route. A disabled row starts the premium purchase instead; a row
 * with an empty route leads nowhere.
 */
@Composable
fun NavigationActionPreference(
    label: String,
    description: String? = null,
    route: String,
    enabled: Boolean = true,
    endContent: (@Composable () -> Unit)? = null,
) {
    val context = LocalContext.current
    val navController = LocalNavController.current
    PreferenceTemplate(
        modifier = Modifier.clickable(enabled = route.isNotEmpty() || !enabled) {
            if (enabled) navController.navigate(route)
            else FXPreferenceManager.getInstance(context).makePurchase(context)
        },
        title = { Text(text = label, fontSize = 14.sp) },
        description = { if (description != null) Text(text = description, fontSize = 13.sp) },
        widget = endContent,
    )
}

@Composable
fun ClickablePreference(
    label: String,
    description: String? = null,
    onPress: () -> Unit,
) {
    // Has no enabled state; every tap runs onPress.
    PreferenceTemplate(
        modifier = Modifier.clickable(onClick = onPress),
        title = { Text(text = label, fontSize = 14.sp) },
        description = { if (description != null) Text(text = description, fontSize = 13.sp) },
    )
}

@Composable
fun ClickableIcon(painter: Painter, onClick: () -> Unit) {
    // The icon has no content description, so accessibility services get no label from it.
    IconButton(onClick = onClick) {
        Icon(painter = painter, contentDescription = null)
    }
}
