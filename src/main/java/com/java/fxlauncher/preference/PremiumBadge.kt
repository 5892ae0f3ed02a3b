/*
 * Shows a small red, rounded label with white semibold text asking the user to get premium, and
 * shows nothing when premium is already enabled.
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
fun PremiumBadge(premiumEnabled: Boolean) {
  
  // The early return emits no composable at all, so callers can place the badge next to an option
  // without checking first.
  if (premiumEnabled) return
  
  Text(
    text = stringResource(R.string.get_premium),
    modifier = Modifier
      .background(
        color = Color.Red,
        shape = MaterialTheme.shapes.large,
      )
      .padding(5.dp),
    color = Color.White,
    fontSize = 10.sp,
    fontWeight = FontWeight.SemiBold,
  )
}
