/*
 * Builds padding that keeps content clear of both the navigation bars and the display cutout, with
 * two helpers that combine PaddingValues side by side. The modifier reads both inset sources
 * limited to left, right and bottom and passes them through the composable max into
 * Modifier.padding. Both max and minus return remembered wrappers that compute every side on
 * demand from their inputs, so the results follow whatever a and b report at layout time.
 */
package com.java.fxlauncher.util

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.math.max
import kotlin.ranges.coerceAtLeast

fun Modifier.navigationBarsOrDisplayCutoutPadding(): Modifier =
    composed {
        // Top is excluded, so the combined top padding is always 0dp; for example, a navigation
        // bar left of 0dp and a cutout left of 30dp give 30dp on the left.
        val sides = WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom
        padding(
            max(
                WindowInsets.navigationBars.only(sides).asPaddingValues(),
                WindowInsets.displayCutout.only(sides).asPaddingValues()
            )
        )
    }

@Composable
fun max(a: PaddingValues, b: PaddingValues): PaddingValues {
    // Keyed on both inputs, so the same wrapper is reused until a or b changes.
    return remember(a, b) {
        object : PaddingValues {
            /**
             * The inner max takes Float values, so it resolves to kotlin.math.max rather than this
             * function, and the larger side is converted back to dp.
             */
            override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp =
                max(
                    a.calculateLeftPadding(layoutDirection).value,
                    b.calculateLeftPadding(layoutDirection).value
                ).dp

            override fun calculateTopPadding(): Dp =
                max(a.calculateTopPadding().value, b.calculateTopPadding().value).dp

            override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp =
                max(
                    a.calculateRightPadding(layoutDirection).value,
                    b.calculateRightPadding(layoutDirection).value
                ).dp

            override fun calculateBottomPadding(): Dp =
                max(
                    a.calculateBottomPadding().value,
                    b.calculateBottomPadding().value
                ).dp
        }
    }
}

@Suppress("SameParameterValue")
@Composable
operator fun PaddingValues.minus(b: PaddingValues): PaddingValues {
    val a = this
    // Each side is a minus b floored at 0dp, so a top of 24dp minus a top of 32dp gives 0dp rather
    // than -8dp.
    return remember(this, b) {
        object : PaddingValues {
            override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp =
                (a.calculateLeftPadding(layoutDirection) - b.calculateLeftPadding(layoutDirection))
                    .coerceAtLeast(0.dp)

            override fun calculateTopPadding(): Dp =
                (a.calculateTopPadding() - b.calculateTopPadding())
                    .coerceAtLeast(0.dp)

            override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp =
                (a.calculateRightPadding(layoutDirection) - b.calculateRightPadding(layoutDirection))
                    .coerceAtLeast(0.dp)

            override fun calculateBottomPadding(): Dp =
                (a.calculateBottomPadding() - b.calculateBottomPadding())
                    .coerceAtLeast(0.dp)
        }
    }
}
