package com.java.fxlauncher.popup

import com.android.launcher3.util.ComponentKey
import com.java.fxlauncher.icons.FXIconCache
import com.java.fxlauncher.model.FXTabs

/**
 * Reports the picked tab id, then keeps the app's tab row in step with it.
 */
class FXTabSelectionListener(onSelectionChange:(Int) -> Unit, iconCache: FXIconCache, componentKey: ComponentKey, currentUserSerial: Long) : (FXTabs) -> Unit{
    private val onSelectionChange = onSelectionChange
    private val iconCache = iconCache
    private val componentKey = componentKey
    private val currentUserSerial = currentUserSerial
    override fun invoke(tab: FXTabs) {
        onSelectionChange(tab.id)
        // Tab 1 deletes the app's row. Other tabs insert only when missing, so there are no
        // duplicate rows.
        if (tab.id == 1)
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
