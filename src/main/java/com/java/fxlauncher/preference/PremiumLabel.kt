/*
 * Shows a small white-on-red get premium badge only when premium is not enabled, and otherwise
 * composes nothing.
 */
package com.java.fxlauncher.preference

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.java.fxlauncher.R

@Composable
fun PremiumLabel(
    premiumEnabled: Boolean,
) {
    // With premium on, nothing is emitted, so the badge takes no layout space.
    if (!premiumEnabled)
        // The background is applied before the padding, so the red shape also fills the 5 dp inset
        // around the 10 sp semibold text.
        Text(stringResource(R.string.get_premium),
            modifier = Modifier
                .background(
                    color = Color.Red,
                    shape = MaterialTheme.shapes.large,
                )
                .padding(5.dp),
            color = Color.White,
            fontSize = 10.sp,
            fontWeight = FontWeight.SemiBold)
}
