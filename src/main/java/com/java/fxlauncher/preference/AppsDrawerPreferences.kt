/*
 * Registers the apps drawer settings screen and its hidden-apps and drawer-group child graphs, and
 * renders that screen. DrawerPreferenceCollector reads six drawer preferences as state and only
 * hands its content a scope holding their values once all of them are non-null. The screen builds
 * its layout inside that scope.
 */
package com.java.fxlauncher.preference

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraphBuilder
import com.java.fxlauncher.R
import com.java.fxlauncher.preference.component.PreferenceLayout

@ExperimentalAnimationApi
@ExperimentalMaterialApi
fun NavGraphBuilder.appsDrawerScreenGraph(route: String) {
  preferenceGraph(route, { AppsDrawerScreenPreferences() }) { subRouteFor ->
    hiddenAppsGraph(subRouteFor(AppDrawerRoutes.HIDDEN_APPS))
    tabsGraph(subRouteFor(AppDrawerRoutes.DRAWER_GROUP))
  }
}

@Composable
fun DrawerPreferenceCollector(
  content: @Composable DrawerPreferenceCollectorScope.() -> Unit
) {
  val preferenceManager = preferenceManager()
  
  // listOfNotNull drops any preference that is still null, so the size check below catches a
  // missing value; when all six are present, the list keeps the order written here, and the index
  // casts rely on that order.
  val all = listOfNotNull(
    preferenceManager.swipeAllApps.asState().value,
    preferenceManager.tabIndicatorAnimation.asState().value,
    preferenceManager.tabIndicator.asState().value,
    preferenceManager.frequentlyAppsTransition.asState().value,
    preferenceManager.tabPageTransformer.asState().value,
    preferenceManager.tabMode.asState().value,
  )
  
  // Render nothing until every preference has a value
  if (all.size != 6) return
  
  // Indices 0 to 5 follow the listOfNotNull order above, so reordering either side would make a
  // cast fail or put a value in the wrong property.
  val scope = object : DrawerPreferenceCollectorScope {
    override val coroutineScope = rememberCoroutineScope()
    override val preferenceManager = preferenceManager
    override val swipeAllApps = all[0] as String
    override val tabIndicatorAnimation = all[1] as String
    override val tabIndicator = all[2] as String
    override val frequentlyAppsTransition = all[3] as String
    override val tabPageTransformer = all[4] as String
    override val tabMode = all[5] as Int
  }
  
  scope.content()
}

@ExperimentalAnimationApi
@ExperimentalMaterialApi
@Composable
fun AppsDrawerScreenPreferences() {
  val prefs = preferenceManager()
  val res = LocalContext.current.resources
  
  val premiumEnabled = prefs.mPremiumEnabled.value
  
  DrawerPreferenceCollector {
    PreferenceLayout(
      label = stringResource(R.string.app_drawer_label),
    ) {
      // Here this is the collector scope, which gives the content the six values along with the
      // coroutine scope.
      AppsDrawerScreenPreferencesContent(
        prefs,
        this,
        res,
        premiumEnabled
      )
    }
  }
}
