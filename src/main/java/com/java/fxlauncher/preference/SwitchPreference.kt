/*
 * Renders a boolean settings row with a title, an optional description and a switch. It can be
 * driven either by a PreferenceAdapter or by a plain checked flag and callback. The adapter
 * overload reads the adapter's current state, sends changes to its onChange, and hands everything
 * to the lower-level overload. When enabled, tapping the row runs the custom onClick if there is
 * one, and toggles the value otherwise. When disabled, tapping starts a purchase flow and a
 * premium badge replaces the description. With a custom onClick, the switch gets its own tap area,
 * set apart by a thin divider.
 */
package com.java.fxlauncher.preference

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.java.fxlauncher.R
import com.java.fxlauncher.preference.component.PreferenceTemplate
import com.java.fxlauncher.theme.dividerColor

/**
 * Reading adapter.state.value during composition means the row recomposes whenever the adapter's
 * state changes.
 */
@Composable
fun SwitchPreference(
    adapter: PreferenceAdapter<Boolean>,
    title: String,
    description: String? = null,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
) =
    SwitchPreference(
        checked = adapter.state.value,
        onCheckedChange = adapter::onChange,
        label = title,
        description = description,
        onClick = onClick,
        enabled = enabled
    )

@Composable
fun SwitchPreference(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    label: String,
    description: String? = null,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    background: Color = Color.Transparent
) {
    // The context is captured during composition because the click lambda runs outside composition
    // and needs it to reach the preference manager.
    val context = LocalContext.current
    // The first argument keeps the row clickable even when the preference is disabled, so a
    // disabled row can still start the purchase flow.
    var modifier = Modifier.clickable(true,
        onClick = {
        if (enabled) {
            // A custom onClick takes over the row tap, so toggling then happens only through the
            // switch's own clickable area. The Switch has a null change handler, so without
            // onClick the row tap is the only way to toggle.
            if (onClick != null)
                onClick()
            else
                onCheckedChange(!checked)
        }
        // Disabled preferences lead to the premium purchase flow
        else FXPreferenceManager.getInstance(context).makePurchase(context)
    }
    )
    // Because background is chained after clickable, the ripple and the background cover the same
    // full row.
    modifier = modifier.background(background)
    PreferenceTemplate(
        modifier = modifier,
        contentModifier = Modifier
            .fillMaxHeight()
            .padding(vertical = 16.dp)
            .padding(start = 16.dp),
        title = {
            Text(text = label, fontSize = 14.sp, fontWeight = FontWeight.Normal)
        },
        description = {
            if (enabled) {
                // When enabled with no description, the description slot renders nothing.
                if (description != null)
                    Text(text = description, fontSize = 13.sp)
            }
            else
                androidx.compose.material.Text(
                    text = stringResource(id = R.string.get_premium),
                    modifier = Modifier
                        .background(Color.Red, shape = androidx.compose.material.MaterialTheme.shapes.large)
                        .padding(5.dp),
                    color = Color.White, fontSize = 10.sp,
                    fontWeight = FontWeight.SemiBold
                )
        },
        widget = {
            if (onClick != null)
                Spacer(
                    modifier = Modifier
                        .height(32.dp)
                        .width(1.dp)
                        .fillMaxHeight()
                        .background(dividerColor())
                )
            val switchModifier = (if (onClick != null)
                Modifier.clickable(
                    enabled = enabled,
                    onClick = {
                        if (enabled)
                            onCheckedChange(!checked)
                    })
            else Modifier)
                .padding(16.dp)
                .height(24.dp)
            Switch(
                checked = checked, onCheckedChange = null, modifier = switchModifier, enabled = enabled,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = MaterialTheme.colorScheme.primary,
                )
            )
        }
    )
}
