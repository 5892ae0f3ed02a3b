/*
 * Builds nested settings routes. Each screen registered with preferenceGraph learns its route
 * through LocalRoute. Child routes are formed by appending a name and a slash, so subRoute inside
 * a screen and subRouteFor in its graph block always agree.
 */
package com.java.fxlauncher.preference

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * Has no default, so reading it outside the provider set up in Preferences throws.
 */
val LocalNavController = staticCompositionLocalOf<NavController> { error("no NavController") }

/** The route the current preference screen was opened under. */
val LocalRoute = compositionLocalOf { "" }

/** A child route of the current screen, the same that preferenceGraph's subRouteFor gives. */
@Composable
fun subRoute(name: String): String = subRouteOf(LocalRoute.current, name)

/**
 * Example: "/appDrawer/" and "tabs" give "/appDrawer/tabs/".
 */
private fun subRouteOf(route: String, name: String) = "$route$name/"

/**
 * The screen at route, plus its child screens, which block registers under routes from
 * subRouteFor.
 */
@ExperimentalAnimationApi
fun NavGraphBuilder.preferenceGraph(
    route: String,
    root: @Composable () -> Unit,
    block: NavGraphBuilder.(subRouteFor: (String) -> String) -> Unit = {},
) {
    composable(route) {
        CompositionLocalProvider(LocalRoute provides route) { root() }
    }
    // Runs while the graph is being built, so child routes are registered beside the parent route,
    // not inside its composable.
    block { subRouteOf(route, it) }
}
