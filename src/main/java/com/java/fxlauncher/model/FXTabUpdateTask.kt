/*
 * Moves an app between tabs through FXAllAppsList.updateTab. The returned entry is discarded and
 * no bind call follows. With any other AllAppsList type, execute does nothing.
 */
package com.java.fxlauncher.model

import android.content.ComponentName
import android.os.UserHandle
import com.android.launcher3.LauncherAppState
import com.android.launcher3.model.AllAppsList
import com.android.launcher3.model.BgDataModel

class FXTabUpdateTask(val componentName: ComponentName, val userHandle: UserHandle, private val currentTabId: Int,
                      private val lastTabId: Int) : FXBaseModelUpdateTask() {

    override fun execute(app: LauncherAppState, dataModel: BgDataModel, appsList: AllAppsList) {
        if (appsList is FXAllAppsList) {
            appsList.updateTab(componentName, userHandle, currentTabId, lastTabId)
        }
    }
}
