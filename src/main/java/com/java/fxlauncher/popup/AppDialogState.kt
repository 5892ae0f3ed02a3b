/*
 * Small readers that pull the current value out of the customize sheet's Compose state holders,
 * plus a type alias and a factory for a tab row's radio button. Reading value inside a composable
 * makes it recompose when that state changes.
 */
package com.java.fxlauncher.popup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.java.fxlauncher.model.FXTabs

/** The customize sheet's title as it stands. */
fun appDialogTitle(titleState: MutableState<String>): String = titleState.value

fun appDialogHiddenApps(hiddenApps: State<Set<String>>): Set<String> = hiddenApps.value

fun appDialogPinnedApps(pinnedApps: State<Set<String>>): Set<String> = pinnedApps.value

fun appDialogSelectedTab(selectedTab: MutableState<Int>): Int = selectedTab.value

/** A tab row's click: the tab listener that moves the app into the tapped tab. */
internal typealias TabItemSelectionAction = FXTabSelectionListener

/** A tab row's trailing widget: the radio button that marks the selected tab. */
internal fun TabItemLabel(tab: FXTabs, selectedTab: MutableState<Int>): @Composable () -> Unit =
    { TabRadioButton(tab, selectedTab) }
