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
    // The key leaves out padding, so the first padding object is kept until a Dp argument changes.
    return remember(start, top, end, bottom) {
        CombinePaddingValues(
            padding,
            PaddingValues(start, top, end, bottom)
        )
    }
}
