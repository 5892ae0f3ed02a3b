/*
 * Builds the LazyListScope content for the tab list. When present is true, it reads the tabs out
 * of optionalTabs and emits one group item per tab through preferenceGroupItems, with each row
 * drawn by TabItemContent. When present is false, it emits nothing and leaves an empty column.
 */
package com.java.fxlauncher.popup

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import com.android.launcher3.util.ComponentKey
import com.java.fxlauncher.icons.FXIconCache
import com.java.fxlauncher.model.FXTabs
import com.java.fxlauncher.preference.component.preferenceGroupItems
import java.util.Optional

internal class TabListContent(
    private val present: Boolean,
    private val optionalTabs: MutableState<Optional<List<FXTabs>>>,
    private val onSelectionChange: (Int) -> Unit,
    private val iconCache: FXIconCache,
    private val componentKey: ComponentKey,
    private val currentUserSerial: Long,
    private val selectedTab: MutableState<Int>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) =
        if (this.present) {
            // present must be true only while the Optional holds a value, since Optional.get
            // throws NoSuchElementException when it is empty.
            val tabs = this.optionalTabs.value.get()
            // The count is tabs.size, so three tabs call the item lambda with indices 0, 1 and 2.
            // Inside that lambda, plain this is the item scope, which is why the fields are
            // qualified with this@TabListContent.
            scope.preferenceGroupItems(
                tabs.size,
                null,
                true,
                null,
                false,
                40.dp,
                0.dp,
                { index -> TabItemContent(
                    tabs,
                    this@TabListContent.onSelectionChange,
                    this@TabListContent.iconCache,
                    this@TabListContent.componentKey,
                    this@TabListContent.currentUserSerial,
                    this@TabListContent.selectedTab
                )(this, index) }
            )
        } else Unit
}
