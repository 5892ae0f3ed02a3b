/*
 * Shows an app item's tab list on a background picked from the theme, and fades between the empty
 * and loaded states. It keeps a local selectedTab, seeded from the item's tabId. A
 * TabSelectionChangeHandler pairs that state with currentTabId so that one choice updates both.
 * Whether appsState holds a value picks the Crossfade target, and each side is drawn through
 * TabLazyColumnContent, then TabListContent, then TabItemContent. itemInfo must be an FXAppInfo,
 * or the cast in invoke throws ClassCastException.
 */
package com.java.fxlauncher.popup

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import com.android.launcher3.model.data.ItemInfo
import com.android.launcher3.util.ComponentKey
import com.java.fxlauncher.icons.FXIconCache
import com.java.fxlauncher.model.FXTabs
import com.java.fxlauncher.model.data.FXAppInfo
import java.util.Optional

internal class AppTabsContent(
    private val appsState: MutableState<Optional<List<FXTabs>>>,
    private val currentTabId: MutableState<Int>,
    private val theme: String,
    private val isDarkTheme: Boolean,
    private val itemInfo: ItemInfo,
    private val listState: LazyListState,
    private val iconCache: FXIconCache,
    private val componentKey: ComponentKey,
    private val currentUserSerial: Long,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // remember has no keys, so tabId is read only on first composition, and later changes to
        // it do not reset the selection.
        val selectedTab = remember { mutableStateOf((this.itemInfo as FXAppInfo).tabId) }
        val onSelectionChange =
            remember(selectedTab, this.currentTabId) {
                TabSelectionChangeHandler(this.currentTabId, selectedTab)
            }
        // Reading appsState.value here subscribes to it, so an Optional going from empty to filled
        // recomposes and fades from false to true.
        Crossfade(
            targetState = this.appsState.value.isPresent,
            modifier =
                Modifier.background(
                    if (this.theme == "white") {
                        MaterialTheme.colorScheme.primaryContainer.copy(alpha = .1f)
                    } else {
                        if (this.isDarkTheme) {
                            MaterialTheme.colorScheme.secondaryContainer.copy(alpha = .2f)
                        } else {
                            MaterialTheme.colorScheme.primaryContainer
                        }
                    }
                ),
            content = { present -> TabLazyColumnContent(
                this.listState,
                this.appsState,
                onSelectionChange,
                this.iconCache,
                this.componentKey,
                this.currentUserSerial,
                selectedTab
            )(present) }
        )
    }
}
