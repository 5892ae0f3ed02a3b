/*
 * Rows for app lists in settings, all built on PreferenceTemplate. There is a real app row with
 * icon, label and optional end widget, and a grey loading row of the same shape.
 * preferenceGroupItems lays either kind out as a lazy-list group with an optional heading and
 * dividers between rows.
 */
package com.java.fxlauncher.preference.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.java.fxlauncher.theme.dividerColor
import com.java.fxlauncher.util.App

@Composable
fun AppItem(
    app: App,
    onClick: (App) -> Unit,
    showDivider: Boolean = false,
    widget: (@Composable () -> Unit)? = null,
) {
    // The whole row is the click target and hands the row's app back, so one handler can serve a
    // whole list.
    PreferenceTemplate(
        modifier = Modifier.clickable { onClick(app) },
        title = { Text(text = app.label, fontSize = 14.sp) },
        startWidget = {
            Image(rememberDrawablePainter(app.icon), contentDescription = null, modifier = Modifier.size(32.dp))
        },
        widget = widget,
        showDivider = showDivider,
        verticalPadding = 8.dp,
    )
}

/** A grey stand-in row shown while the apps load. */
@Composable
fun AppItemPlaceholder(widget: (@Composable () -> Unit)? = null) {
    // The empty title still takes a line of text, so this row is as tall as a real app row.
    PreferenceTemplate(
        title = { Text(text = "", fontSize = 14.sp) },
        startWidget = {
            Box(Modifier.size(32.dp).background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f), CircleShape))
        },
        widget = widget,
        verticalPadding = 8.dp,
    )
}

/**
 * count rows in a lazy list, under an optional heading (a gap when not the first group); rows after
 * the first get a divider between the indents when showDividers is on.
 */
fun LazyListScope.preferenceGroupItems(
    count: Int,
    heading: String? = null,
    isFirstChild: Boolean,
    key: ((index: Int) -> Any)? = null,
    showDividers: Boolean = true,
    dividerStartIndent: Dp = 0.dp,
    dividerEndIndent: Dp = 0.dp,
    itemContent: @Composable LazyItemScope.(index: Int) -> Unit,
) {
    // A group with a null title adds only its top gap, which separates this group from an earlier
    // one.
    if (heading != null || !isFirstChild) {
        item {
            PreferenceGroup(title = heading) {}
        }
    }
    // The divider is drawn inside each item above its content, so the first row has none; three
    // rows give two dividers.
    items(count, key) { index ->
        if (showDividers && index > 0) {
            HorizontalDivider(Modifier.padding(start = dividerStartIndent, end = dividerEndIndent), color = dividerColor())
        }
        itemContent(index)
    }
}
