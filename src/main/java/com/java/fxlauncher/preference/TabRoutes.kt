/*
 * Holds string route names for tab navigation; only the edit tab is defined.
 */
package com.java.fxlauncher.preference

object TabRoutes {

    const val EDIT_TAB = "editTab"
}
