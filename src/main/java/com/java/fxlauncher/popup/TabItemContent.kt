/*
 * Draws one row of the tab list by taking the FXTabs at the given index and handing it to
 * FXTabsCheckedItem. It also passes a selection action and a label built from the shared callback,
 * icon data and selectedTab. TabListContent supplies only indices below the list size.
 */
package com.java.fxlauncher.popup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import com.android.launcher3.util.ComponentKey
import com.java.fxlauncher.icons.FXIconCache
import com.java.fxlauncher.model.FXTabs
import com.java.fxlauncher.preference.component.FXTabsCheckedItem

internal class TabItemContent(
    private val items: List<FXTabs>,
    private val onSelectionChange: (Int) -> Unit,
    private val iconCache: FXIconCache,
    private val componentKey: ComponentKey,
    private val currentUserSerial: Long,
    private val selectedTab: MutableState<Int>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws IndexOutOfBoundsException.
        val item = items[index]
        // A new action and label are built on every recomposition of this row.
        FXTabsCheckedItem(
            item,
            TabItemSelectionAction(onSelectionChange, iconCache, componentKey, currentUserSerial),
            false, 0.dp,
            TabItemLabel(item, selectedTab)
        )
    }
}
