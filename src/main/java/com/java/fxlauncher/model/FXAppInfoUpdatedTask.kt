/*
 * Renames an app through FXAllAppsList.updateAppInfoTitle and passes the resulting entry, which
 * may be null, to bindOnTitleChanged. With any other AllAppsList type, execute does nothing.
 */
package com.java.fxlauncher.model

import android.content.ComponentName
import android.os.UserHandle
import com.android.launcher3.LauncherAppState
import com.android.launcher3.model.AllAppsList
import com.android.launcher3.model.BgDataModel

class FXAppInfoUpdatedTask(val componentName: ComponentName, val userHandle: UserHandle,
                           private val newTitle: String) : FXBaseModelUpdateTask() {

    override fun execute(app: LauncherAppState, dataModel: BgDataModel, appsList: AllAppsList) {
        if (appsList is FXAllAppsList) {
            val info = appsList.updateAppInfoTitle(componentName, userHandle, newTitle)
            bindOnTitleChanged(info)
        }
    }
}
