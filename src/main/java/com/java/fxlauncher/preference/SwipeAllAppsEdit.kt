/*
 * Suspending extension that stores a new swipe-all-apps value on FXPreferenceManager.
 */
package com.java.fxlauncher.preference

suspend fun FXPreferenceManager.swipeAllAppsSet(value: String) {
   swipeAllApps.set(value)
 }
