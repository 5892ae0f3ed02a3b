/*
 * Writes a chosen tab id to both the local selectedTab and the shared currentTabId, so both always
 * hold the same value.
 */
package com.java.fxlauncher.popup

import androidx.compose.runtime.MutableState

internal class TabSelectionChangeHandler(
    private val currentTabId: MutableState<Int>,
    private val selectedTab: MutableState<Int>,
) : (Int) -> Unit {
    override fun invoke(selectedTabId: Int) {
        this.selectedTab.value = selectedTabId
        this.currentTabId.value = selectedTabId
    }
}
