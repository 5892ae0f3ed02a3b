/*
 * All-apps launcher state that picks the workspace scale and scrim from the swipeAllApps
 * preference, reading it afresh on every call; unknown values fall back to the AllAppsState
 * behaviour.
 */
package com.java.fxlauncher.uioverrides.states

import android.graphics.Color

import androidx.annotation.Keep
import androidx.core.graphics.ColorUtils

import com.android.launcher3.Launcher
import com.android.launcher3.LauncherState
import com.android.launcher3.uioverrides.states.AllAppsState
import com.java.fxlauncher.preference.FXPreferenceManager
import com.patrykmichalik.opto.core.firstBlocking

import kotlin.math.roundToInt

@Keep
class FXAllAppsState(id: Int) : AllAppsState(id) {

    override fun getWorkspaceScaleAndTranslation(launcher: Launcher): LauncherState.ScaleAndTranslation {
        // firstBlocking blocks the calling thread until the preference yields its first value.
        val swipeType = FXPreferenceManager.getInstance(launcher).swipeAllApps.firstBlocking()
        // The overview state's result is the base: each zoom mode replaces its scale and zeroes
        // both translations, so 1.35 enlarges the workspace and 0.80 shrinks it.
        val sat = OVERVIEW.getWorkspaceScaleAndTranslation(launcher)
        return when (swipeType) {
            "zoom_out" -> {
                sat.scale = 1.35f
                sat.translationY = 0f
                sat.translationX = 0f
                sat
            }
            "zoom_in" -> {
                sat.scale = 0.80f
                sat.translationY = 0f
                sat.translationX = 0f
                sat
            }
            else -> {
                super.getWorkspaceScaleAndTranslation(launcher)
            }
        }
    }

    override fun getWorkspaceScrimColor(launcher: Launcher): Int {
        val swipeType = FXPreferenceManager.getInstance(launcher).swipeAllApps.firstBlocking()
        return when (swipeType) {
            "translation_y" -> {
                // 0.25 × 255 = 63.75, rounded to 64, gives a black scrim about a quarter opaque.
                ColorUtils.setAlphaComponent(Color.BLACK, (0.25 * 255).roundToInt())
            }
            else -> {
                super.getWorkspaceScrimColor(launcher)
            }
        }
    }
}
