/*
 * Hosts all settings screens in one activity. The intent's data URI, read in onCreate, becomes a
 * destination route. Preferences builds a navigation graph that always starts at the settings
 * home, provides its NavController through LocalNavController, and then navigates on to that
 * destination, so back returns to the home. Icon-picker routes never reach this activity, because
 * createIntent sends them to a separate one.
 */
package com.java.fxlauncher.preference

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.core.view.WindowCompat
import com.google.accompanist.insets.ProvideWindowInsets
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.java.fxlauncher.theme.FXTheme

/**
 * Each section route starts and ends with a slash, which child routes rely on: "/appDrawer/" with
 * the name "tabs" becomes "/appDrawer/tabs/".
 */
object PreferenceRoutes {
    const val HOME = "/"
    const val APP_DRAWER = "/appDrawer/"
    const val HOME_SCREEN_GRID = "/homeScreenGrid/"
    const val FOLDER = "/folder/"
    const val ABOUT = "/about/"
}

/**
 * The settings. Opened plain it shows the settings home; createIntent opens it at a destination
 * route (for example "/appDrawer/"), with the home below it.
 */
class PreferenceActivity : AppCompatActivity() {

    companion object {
        private const val SELECT_ICON = "/selectIcon/"

        /** "/selectIcon/<key>/" opens the icon picker for the app with that ComponentKey. */
        fun createIntent(context: Context, destination: String): Intent =
            if (destination.startsWith(SELECT_ICON))
                /**
                 * Example: "/selectIcon/abc/" loses its prefix and its trailing slash, leaving
                 * "abc" as the key that is passed on.
                 */
                SelectionIconPreferenceActivity.createIntent(context, destination.removePrefix(SELECT_ICON).removeSuffix("/"))
            else Intent(Intent.ACTION_VIEW, Uri.parse(destination), context, PreferenceActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content draws behind the system bars; ProvideWindowInsets below supplies the insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // A plain launch has no data, so destination is null and only the home is shown.
        val destination = intent.data?.toString()
        setContent {
            FXTheme {
                ProvideWindowInsets(windowInsetsAnimationsEnabled = false) {
                    Preferences(destination)
                }
            }
        }
    }
}

@OptIn(ExperimentalAnimationApi::class, ExperimentalMaterialApi::class)
@Composable
fun Preferences(destination: String?) {
    val navController = rememberNavController()
    CompositionLocalProvider(LocalNavController provides navController) {
        NavHost(navController = navController, startDestination = PreferenceRoutes.HOME) {
            preferenceGraph(PreferenceRoutes.HOME, { PreferencesHome() })
            appsDrawerScreenGraph(PreferenceRoutes.APP_DRAWER)
            homeScreenGridGraph(PreferenceRoutes.HOME_SCREEN_GRID)
            folderGraph(PreferenceRoutes.FOLDER)
            aboutGraph(PreferenceRoutes.ABOUT)
        }
    }
    // Keyed on destination, so the jump runs once on entry and not on every recomposition; the
    // home stays beneath it on the back stack.
    LaunchedEffect(destination) {
        if (destination != null) navController.navigate(destination)
    }
}
