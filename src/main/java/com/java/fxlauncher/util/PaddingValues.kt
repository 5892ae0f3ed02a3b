/*
 * Extends a given padding by fixed start, top, end and bottom amounts by pairing it with a
 * PaddingValues of those amounts in CombinePaddingValues, remembered across recompositions.
 */
package com.java.fxlauncher.util

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun rememberExtendPadding(
    padding: PaddingValues,
    start: Dp = 0.dp,
    top: Dp = 0.dp,
    end: Dp = 0.dp,
    bottom: Dp = 0.dp
): PaddingValues {
    // Recombined whenever the padding or a Dp argument changes.
    return remember(padding, start, top, end, bottom) {
        CombinePaddingValues(
            padding,
            PaddingValues(start, top, end, bottom)
        )
    }
}
