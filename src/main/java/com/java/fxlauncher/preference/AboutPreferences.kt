/*
 * Builds the About settings screen and registers it as a navigation destination. aboutGraph adds a
 * composable at the given route, provides that route through LocalRoute, and then draws
 * AboutPreferences. That screen shows a header with the app name, followed by a General group of
 * three entries, each of which starts its own activity from the current context.
 */
package com.java.fxlauncher.preference

import android.content.Intent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.java.fxlauncher.R
import com.java.fxlauncher.preference.component.ClickablePreference
import com.java.fxlauncher.preference.component.NavigationActionPreference
import com.java.fxlauncher.preference.component.PreferenceGroup
import com.java.fxlauncher.preference.component.PreferenceLayout
import com.java.fxlauncher.translate.OpenSourceActivity
import com.java.fxlauncher.translate.PrivacyPolicyActivity
import com.java.fxlauncher.translate.TranslateActivity

@ExperimentalAnimationApi
@ExperimentalMaterialApi
@Composable
fun AboutPreferences() {
    // The context is captured during composition, and the click lambdas below use it to start
    // activities.
    val ctx = LocalContext.current

    PreferenceLayout(label = stringResource(R.string.about_label)) {
        // This header entry shows the app name and description, with an empty string passed
        // positionally and an empty endContent.
        NavigationActionPreference(
            label = stringResource(R.string.app_name),
            description = stringResource(R.string.about_app),
            "",
            endContent = {}
        )

        PreferenceGroup(title = stringResource(R.string.general)) {
            // Each entry builds an explicit Intent for its activity class, with no extras or flags
            // added.
            ClickablePreference(
                label = stringResource(R.string.license), onPress = {
                    ctx.startActivity(Intent(ctx, OpenSourceActivity::class.java))
                }
            )

            ClickablePreference(
                label = stringResource(R.string.translate),
                description = stringResource(R.string.translate_desc), onPress = {
                    ctx.startActivity(Intent(ctx, TranslateActivity::class.java))
                }
            )

            ClickablePreference(
                label = stringResource(R.string.privacy_policy),
                description = stringResource(R.string.privacy_policy_desc), onPress = {
                    ctx.startActivity(Intent(ctx, PrivacyPolicyActivity::class.java))
                }
            )
        }
    }
}

@ExperimentalAnimationApi
@ExperimentalMaterialApi
fun NavGraphBuilder.aboutGraph(route: String) {
    // The route string serves as both the destination key and the LocalRoute value, so composables
    // below can read which route they are under.
    composable(route) {
        CompositionLocalProvider(
            LocalRoute provides route
        ) {
            AboutPreferences()
        }
    }
}
