/*
 * All-apps state that always shrinks the workspace to 0.80 scale, reading no preference and
 * keeping the overview state's translations as they are.
 */
package com.java.fxlauncher.uioverrides.states

import androidx.annotation.Keep

import com.android.launcher3.Launcher
import com.android.launcher3.LauncherState
import com.android.launcher3.uioverrides.states.AllAppsState

@Keep
class FXAllAppsZoomState(id: Int) : AllAppsState(id) {

    override fun getWorkspaceScaleAndTranslation(launcher: Launcher?): LauncherState.ScaleAndTranslation {
        val sat = OVERVIEW.getWorkspaceScaleAndTranslation(launcher)
        sat.scale = 0.80f
        return sat
    }
}
