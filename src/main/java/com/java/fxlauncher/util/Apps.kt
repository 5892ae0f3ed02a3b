/*
 * Wraps a LauncherActivityInfo for list display, reading the key, label and icon once at
 * construction.
 */
package com.java.fxlauncher.util

import android.content.Context
import android.content.pm.LauncherActivityInfo
import android.graphics.drawable.Drawable
import com.android.launcher3.util.ComponentKey

/** A launchable app as the settings lists show it; checked marks it as chosen in the list. */
class App(context: Context, info: LauncherActivityInfo, var checked: Boolean) {
    val key = ComponentKey(info.componentName, info.user)
    val label: String = info.label.toString()
    /**
     * The icon is loaded eagerly at the screen's density, so building many App objects does all
     * that work up front.
     */
    val icon: Drawable = info.getIcon(context.resources.displayMetrics.densityDpi)
}

/** By label, ignoring case. */
val appComparator: Comparator<App> = compareBy(String.CASE_INSENSITIVE_ORDER) { it.label }
