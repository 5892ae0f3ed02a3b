/*
 * Renders a clickable preference row for a tab, built on PreferenceTemplate. One overload turns an
 * FXTabs value into a label, an icon resource and a click callback, then hands them to the
 * label-based overload, which builds the icon and title slots. The private layout places an
 * optional caller widget before the icon, always shows an edit icon at the end, and widens the
 * divider inset when a widget size is set.
 */
package com.java.fxlauncher.preference.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.java.fxlauncher.R
import com.java.fxlauncher.model.FXTabs

@Composable
fun FXTabsItem(
    tab: FXTabs,
    onClick: (FXTabs) -> Unit,
    showDivider: Boolean = false,
    widgetSize: Dp = 0.dp,
    widget: @Composable (() -> Unit)? = null
) {
    // The click lambda passes this same tab back, so callers receive the tapped FXTabs instead of
    // a bare callback.
    FXTabsItem(
        label = tab.title,
        onClick = { onClick(tab) },
        iconResource = tab.iconRes,
        showDivider = showDivider,
        widgetSize = widgetSize,
        widget = widget
    )
}

@Composable
fun FXTabsItem(
    label: String,
    onClick: () -> Unit,
    iconResource: Int,
    showDivider: Boolean = false,
    widgetSize: Dp = 0.dp,
    widget: @Composable (() -> Unit)? = null
) {
    // The clickable modifier is applied to the whole PreferenceTemplate, so a tap anywhere on the
    // row fires onClick.
    TabItemLayout(
        modifier = Modifier.clickable(onClick = onClick),
        showDivider = showDivider,
        widgetSize = widgetSize,
        widget = widget,
        icon = {
            // A resource id of 0 means the tab has no icon
            if (iconResource != 0) {
                // The null contentDescription makes accessibility services skip this icon as
                // decoration.
                Icon(
                    painter = painterResource(iconResource),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
            }
        },
        title = {
            Text(
                text = label,
                modifier = Modifier.padding(vertical = 8.dp)
            )
        }
    )
}

/**
 * When a widget is given, it is placed in the start slot, before the icon.
 */
@Composable
private fun TabItemLayout(
    modifier: Modifier = Modifier,
    showDivider: Boolean = false,
    widgetSize:Dp = 0.dp,
    widget: @Composable (() -> Unit)? = null,
    icon: @Composable () -> Unit,
    title: @Composable () -> Unit
) {
    // Divider inset example: widgetSize 40.dp gives 16 + 40 = 56.dp, and the default 0.dp gives no
    // inset.
    PreferenceTemplate(
        modifier = modifier,
        title = title,
        startWidget = {
            if (widget != null) {
                widget()
                // This spacer has zero width, so it adds no gap between the widget and the icon.
                Spacer(modifier = Modifier.requiredWidth(0.dp))
            }
            icon()
        },
        widget = {
            Icon(
                painter = painterResource(id = R.drawable.ic_outline_edit_24),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colorScheme.primary
            )
        },
        showDivider = showDivider,
        dividerInset = if (widgetSize != 0.dp) {16.dp + widgetSize} else { 0.dp },
        verticalPadding = 12.dp,
    )
}
