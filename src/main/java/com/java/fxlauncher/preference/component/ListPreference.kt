/*
 * A settings row that picks one value from a fixed list. The row shows the label of the entry
 * whose key equals the current value. A tap opens a dialog of radio rows, and picking one closes
 * the dialog and reports its key. The caller owns the value and must pass the new one back for the
 * row to change.
 */
package com.java.fxlauncher.preference.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.java.fxlauncher.preference.FXPreferenceManager
import com.java.fxlauncher.preference.PremiumBadge

/** One choice: the value stored when it is picked, and its label. */
class ListPreferenceEntry<T>(
    val key: T,
    val label: @Composable () -> String,
)

/**
 * Shows the entry matching value; a tap opens a dialog of all entries, and picking one hands its
 * key to onValueChange. A disabled row shows the premium badge and a tap starts the purchase.
 */
@Composable
fun <T> ListPreference(
    value: T,
    entries: List<ListPreferenceEntry<T>>,
    title: String,
    enabled: Boolean = true,
    onValueChange: (T) -> Unit,
) {
    val context = LocalContext.current
    /**
     * Held with remember rather than a saveable state, so an open dialog closes if the activity is
     * recreated.
     */
    var showDialog by remember { mutableStateOf(false) }
    PreferenceTemplate(
        modifier = Modifier.clickable {
            // A disabled row never opens the dialog; the tap goes to the purchase flow instead.
            if (enabled) showDialog = true
            else FXPreferenceManager.getInstance(context).makePurchase(context)
        },
        title = { Text(text = title, fontSize = 14.sp) },
        description = {
            entries.firstOrNull { it.key == value }?.let { Text(text = it.label(), fontSize = 13.sp) }
            PremiumBadge(enabled)
        },
    )
    /**
     * The dialog has no confirm button: choosing a row is the confirmation, and dismissing leaves
     * the value unchanged.
     */
    if (showDialog) {
        AlertDialog(
            onDismissRequest = { showDialog = false },
            confirmButton = {},
            title = { Text(title) },
            text = {
                Column {
                    entries.forEach { entry ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    // The dialog is closed first and the key is reported after;
                                    // picking the current entry still reports it.
                                    showDialog = false
                                    onValueChange(entry.key)
                                }
                                .padding(vertical = 8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The radio button has no handler of its own, so the whole row takes
                            // the tap.
                            RadioButton(selected = entry.key == value, onClick = null)
                            Text(text = entry.label(), modifier = Modifier.padding(start = 16.dp))
                        }
                    }
                }
            },
        )
    }
}
