/*
 * Shows two switches in the app dialog, "hide from drawer" and "pinned". Each is bound to a
 * preference set of component-key strings. Toggling one copies the current set, adds or removes
 * this app's key, and writes the new set from a coroutine. Hiding also updates the icon cache's
 * frequent and recent lists first. Both switches share a background picked from the theme name and
 * dark mode.
 */
package com.java.fxlauncher.popup

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.android.launcher3.util.ComponentKey
import com.java.fxlauncher.R
import com.java.fxlauncher.icons.FXIconCache
import com.java.fxlauncher.preference.FXPreferenceManager
import com.java.fxlauncher.preference.SwitchPreference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun AppPrefsSwitches(componentKey: ComponentKey, theme: String, isDarkTheme: Boolean, hiddenApps: State<Set<String>>, coroutineScope: CoroutineScope, iconCache: FXIconCache, currentUserSerial: Long, prefs: FXPreferenceManager, pinnedApps: State<Set<String>>) {
    // This string form is the entry stored in both sets, so checks and edits must use the same
    // form.
    val stringComponentKey = componentKey.toString()
    // The "white" theme gets a faint primary container. Other themes get the secondary container
    // at 20% alpha when dark, or the full primary container otherwise.
    SwitchPreference(appDialogHiddenApps(hiddenApps).contains(stringComponentKey), { checked ->
        val mutableSet = appDialogHiddenApps(hiddenApps).toMutableSet()

        if (checked) {
            mutableSet.add(stringComponentKey)
        } else {
            mutableSet.remove(stringComponentKey)
        }
        // The launch lets the click handler return at once. Inside the coroutine, both cache
        // updates run before the preference write.
        coroutineScope.launch {
            iconCache.updateFrequentlyApps(componentKey.componentName, currentUserSerial, checked)
            iconCache.updateRecentApps(componentKey.componentName, currentUserSerial, checked)
            prefs.hiddenApps.set(mutableSet)
        }
    },
        stringResource(R.string.hide_from_drawer),
        background =
        if(theme == "white")
            MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.1f)
        else
            if (isDarkTheme)
                MaterialTheme.colorScheme.secondaryContainer.copy(alpha = 0.2f)
            else
                MaterialTheme.colorScheme.primaryContainer)

    // Same pattern as the hide switch, but only the preference set is written.
    SwitchPreference(appDialogPinnedApps(pinnedApps).contains(stringComponentKey), { checked ->
        val mutableSet = appDialogPinnedApps(pinnedApps).toMutableSet()

        if (checked) {
            mutableSet.add(stringComponentKey)
        } else {
            mutableSet.remove(stringComponentKey)
        }
        coroutineScope.launch {
            prefs.pinnedApps.set(mutableSet)
        }
    },
        stringResource(R.string.pinned),
        background =
        if(theme == "white")
            MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.1f)
        else
            if (isDarkTheme)
                MaterialTheme.colorScheme.secondaryContainer.copy(alpha = 0.2f)
            else
                MaterialTheme.colorScheme.primaryContainer)

}
