/*
 * Route name constants for the app drawer settings screens.
 */
package com.java.fxlauncher.preference

object AppDrawerRoutes {
    const val DRAWER_GROUP = "drawerGroup"
    const val HIDDEN_APPS = "hiddenApps"
}
