/*
 * Wraps the tab list in a full-width LazyColumn driven by the caller's listState, so the caller
 * owns the scroll position. The present flag from the Crossfade is forwarded to TabListContent,
 * which decides whether any rows are emitted.
 */
package com.java.fxlauncher.popup

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.android.launcher3.util.ComponentKey
import com.java.fxlauncher.icons.FXIconCache
import com.java.fxlauncher.model.FXTabs
import java.util.Optional

internal class TabLazyColumnContent(
    private val listState: LazyListState,
    private val optionalTabs: MutableState<Optional<List<FXTabs>>>,
    private val onSelectionChange: (Int) -> Unit,
    private val iconCache: FXIconCache,
    private val componentKey: ComponentKey,
    private val currentUserSerial: Long,
    private val selectedTab: MutableState<Int>,
) : @Composable (Boolean) -> Unit {
    @Composable
    override fun invoke(present: Boolean) = LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        state = this.listState,
        content = TabListContent(
            present,
            this.optionalTabs,
            this.onSelectionChange,
            this.iconCache,
            this.componentKey,
            this.currentUserSerial,
            this.selectedTab
        )
    )
}
