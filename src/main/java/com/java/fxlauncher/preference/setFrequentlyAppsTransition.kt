/*
 * Suspends while storing a new frequently used apps transition in the manager.
 */
package com.java.fxlauncher.preference

suspend fun setFrequentlyAppsTransition(
    manager: FXPreferenceManager,
    value: String,
) { manager.frequentlyAppsTransition.set(value) }
