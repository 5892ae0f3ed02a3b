/*
 * Builds preference rows that show a tab's title. The tab overload forwards to the label overload,
 * which adds click handling, while the placeholder shows fixed dots and takes no clicks. All three
 * hand a title slot to one private layout, which passes it to PreferenceTemplate with a fixed
 * 12.dp title offset and a divider inset computed from the widget size.
 */
package com.java.fxlauncher.preference.component

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.java.fxlauncher.model.FXTabs

@Composable
fun FXTabsCheckedItem(
    tab: FXTabs,
    onClick: (FXTabs) -> Unit,
    showDivider: Boolean = false,
    widgetSize: Dp = 0.dp,
    widget: (@Composable () -> Unit)? = null
) {
    // The tab is captured in a no-argument lambda, so each click reports this row's tab to the
    // caller.
    FXTabsCheckedItem(tab.title, { onClick(tab) }, showDivider, widgetSize, widget)
}

@Composable
fun FXTabsCheckedItem(
    label: String,
    onClick: () -> Unit,
    showDivider: Boolean = false,
    widgetSize: Dp = 0.dp,
    widget: (@Composable () -> Unit)? = null
) {
    TabItemLayout(
        modifier = Modifier.clickable(onClick = onClick),
        showDivider = showDivider,
        widgetSize = widgetSize,
        widget = widget,
        title = {
            Text(text = label, fontSize = 14.sp, fontWeight = FontWeight.Normal)
        }
    )
}

@Composable
fun TabItemPlaceholder(
    showDivider: Boolean = false,
    widgetSize: Dp = 0.dp,
    widget: (@Composable () -> Unit)? = null
) {
    // No modifier is passed, so the default Modifier leaves this row non-clickable.
    TabItemLayout(
        showDivider = showDivider,
        widgetSize = widgetSize,
        widget = widget,
        title = {
            Text(text = ".....", fontSize = 14.sp, fontWeight = FontWeight.Normal)
        }
    )
}

@Composable
private fun TabItemLayout(
    modifier: Modifier = Modifier,
    showDivider: Boolean = false,
    widgetSize: Dp = 0.dp,
    widget: (@Composable () -> Unit)? = null,
    title: @Composable () -> Unit
) {
    // A null widget becomes an empty slot; a 24.dp widget gives a 40.dp divider inset, while the
    // default 0.dp gives none.
    PreferenceTemplate(
        title = title,
        modifier = modifier,
        widget = { widget?.invoke() },
        showDivider = showDivider,
        // The divider starts past the widget plus its spacing when a widget is present
        dividerInset = if (widgetSize != 0.dp) widgetSize + 16.dp else 0.dp,
        titleOffsetX = 12.dp,
    )
}
