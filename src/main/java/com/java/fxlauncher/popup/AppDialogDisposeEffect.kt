/*
 * Called by Compose when the app dialog's effect is disposed, it saves what the dialog changed. A
 * moved app is reported to the launcher model. If either the title or the tab changed, the custom
 * name is stored and the app's package is refreshed.
 */
package com.java.fxlauncher.popup

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.android.launcher3.LauncherAppState
import com.android.launcher3.util.ComponentKey
import com.java.fxlauncher.FXLauncherModel
import com.java.fxlauncher.preference.FXPreferenceManager

class AppDialogDisposeEffect(private val context : Context, private val prefs: FXPreferenceManager, private val componentKey: ComponentKey, private val defaultTitle: String, private val currentTabId: MutableState<Int>, private val defaultTabId: Int, private val titleState: MutableState<String>) : DisposableEffectResult{

    override fun dispose() {
        val model = LauncherAppState.getInstance(context).model as FXLauncherModel
        val customName = prefs.customAppName.get(componentKey)
        // A title equal to the default label becomes null, so the default is never stored as a
        // custom name.
        val modifiedCustomName: String? = if (appDialogTitle(titleState) != defaultTitle) appDialogTitle(titleState) else null

        if(currentTabId.value != defaultTabId){
            // The new tab id goes first and the original tab id second; nothing is reported when
            // the tab is unchanged.
            model.onTabChanged(componentKey.componentName, componentKey.user, currentTabId.value, defaultTabId)
        }
        //Did the name or the tab change? if so store the name and refresh the package on launcher
        if (modifiedCustomName != customName || currentTabId.value != defaultTabId) {
            prefs.customAppName.set(componentKey, modifiedCustomName)
            model.onPackageChanged(componentKey.componentName.packageName, componentKey.user)
        }
    }

}
