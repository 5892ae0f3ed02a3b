/*
 * Lays out a settings row in Compose: an outer Column stacks the optional divider over a Row that
 * holds the start widget, a weighted text column and the end widget. Callers pass composable
 * slots, so they choose the text styles and controls, and this function fixes only spacing,
 * minimum height and alignment.
 */
package com.java.fxlauncher.preference.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.java.fxlauncher.theme.dividerColor

/**
 * One preference row: an optional start widget, the title over the description, and an optional
 * end widget. The divider, when shown, runs above the row from dividerInset.
 */
@Composable
fun PreferenceTemplate(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    description: @Composable () -> Unit = {},
    startWidget: (@Composable () -> Unit)? = null,
    widget: (@Composable () -> Unit)? = null,
    showDivider: Boolean = false,
    dividerInset: Dp = 0.dp,
    verticalPadding: Dp = 16.dp,
    titleOffsetX: Dp = 0.dp,
) {
    Column {
        if (showDivider) {
            // The 16dp start padding matches the Row's horizontal padding, so with no inset the
            // divider lines up with the row's content edge; an inset of 40dp starts it at 56dp.
            HorizontalDivider(modifier = Modifier.padding(start = 16.dp + dividerInset), color = dividerColor())
        }
        // modifier goes on the Row, not the outer Column, so clicks or backgrounds it adds leave
        // the divider out. heightIn keeps the row at least 48dp tall, and IntrinsicSize.Min sizes
        // it to its children's minimum intrinsic height, so children that fill the height match
        // the tallest one.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .heightIn(min = 48.dp)
                .height(IntrinsicSize.Min)
                .padding(horizontal = 16.dp, vertical = verticalPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each spacer is added only with its widget, so a row without widgets has no stray
            // 16dp gap.
            if (startWidget != null) {
                startWidget()
                Spacer(Modifier.width(16.dp))
            }
            // weight(1f) gives the text column all the width left after the widgets and spacers;
            // offset moves the title and description by titleOffsetX without changing the width
            // they are measured with.
            Column(
                modifier = contentModifier
                    .weight(1f)
                    .offset(x = titleOffsetX)
            ) {
                title()
                description()
            }
            if (widget != null) {
                Spacer(Modifier.width(16.dp))
                widget()
            }
        }
    }
}
