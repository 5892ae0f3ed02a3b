/*
 * Adds two PaddingValues side by side, passing the layout direction through so each side resolves
 * correctly.
 */
package com.java.fxlauncher.util

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/** a and b added side by side. */
class CombinePaddingValues(private val a: PaddingValues, private val b: PaddingValues) : PaddingValues {
    /**
     * The left side is summed per direction: with a start padding of 8dp in a and 16dp in b, an
     * LTR layout gets 24dp on the left.
     */
    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp =
        a.calculateLeftPadding(layoutDirection) + b.calculateLeftPadding(layoutDirection)

    override fun calculateTopPadding(): Dp = a.calculateTopPadding() + b.calculateTopPadding()

    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp =
        a.calculateRightPadding(layoutDirection) + b.calculateRightPadding(layoutDirection)

    override fun calculateBottomPadding(): Dp = a.calculateBottomPadding() + b.calculateBottomPadding()
}
