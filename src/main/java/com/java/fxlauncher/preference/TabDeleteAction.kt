package com.java.fxlauncher.preference

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.MutableState
import com.java.fxlauncher.icons.FXIconCache

/**
 * @brief 删除标签动作模型
 * @details 描述 FXTabs 删除标签时的数据库删除与返回导航行为。
 * @note 在 Compose 环境中捕获参数并协调弹窗布尔状态更新。
 */
internal class TabDeleteAction(
    private val iconCache: FXIconCache,
    private val tabId: Int,
    private val currentUserSerial: Long,
    private val backDispatcher: OnBackPressedDispatcher?,
    private val openDialog: MutableState<Boolean>,
    private val needToReload: MutableState<Boolean>
): () -> Unit {

    /**
     * @brief 执行删除标签动作
     * @details 删除数据库中标签与标签应用映射，必要时触发返回导航并关闭弹窗。
     * @note 在事件处理回调中执行删除逻辑并更新状态。
     */
    override operator fun invoke() {
        // The tab's app relations are deleted before the tab row itself. Reload and back
        // navigation happen when the tab row is deleted, whether or not it held apps.
        iconCache.deleteTabInApps(
            tabId.toString(),
            currentUserSerial.toString()
        )
        val deletedTabs = iconCache.deleteTab(tabId.toString())
        if (deletedTabs > 0) {
            needToReload.writeNeedToReload(true)
            backDispatcher?.onBackPressed()
        }
        // This runs on every path, so the dialog closes even when nothing was deleted.
        openDialog.value = false
    }
}
