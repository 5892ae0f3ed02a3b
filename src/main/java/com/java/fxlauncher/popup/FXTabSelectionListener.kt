package com.java.fxlauncher.popup

import com.android.launcher3.util.ComponentKey
import com.java.fxlauncher.icons.FXIconCache
import com.java.fxlauncher.model.FXTabs

/**
 * Reports the picked tab id, then keeps the app's tab row in step with it.
 */
class FXTabSelectionListener(private val onSelectionChange:(Int) -> Unit, private val iconCache: FXIconCache, private val componentKey: ComponentKey, private val currentUserSerial: Long) : (FXTabs) -> Unit{
    override fun invoke(tab: FXTabs) {
        onSelectionChange(tab.id)
        // The all-apps tab deletes the app's row. Other tabs insert only when missing, so there
        // are no duplicate rows.
        if (tab.id == FXTabs.ALL_APPS_ID)
            iconCache.deleteAppInTab(
                componentKey.componentName.flattenToString(),
                currentUserSerial.toString()
            )
        else if (!iconCache.hasAppsInTab(
                tab.id,
                componentKey.componentName.flattenToString(),
                currentUserSerial.toInt())
        )
            iconCache.insertAppsInTab(tab.id, componentKey)
    }
}
