package com.java.fxlauncher.preference

import androidx.compose.runtime.MutableState
import com.java.fxlauncher.icons.FXIconCache

/**
 * @brief 标签标题变更动作模型
 * @details 描述标签名称变更时触发的状态更新与数据持久化逻辑。
 * @note 在 Compose 环境下捕获参数并协调 UI 状态更新。
 */
internal class TabTitleChangeAction(
    private val iconCache: FXIconCache,
    private val tabId: Int,
    private val title: MutableState<String>,
    private val needToReload: MutableState<Boolean>
) : (String) -> Unit {

    /**
     * @brief 执行标签标题变更动作
     * @details 更新 UI 状态，标题非空时同步数据库标题。
     * @note 在输入回调中执行状态更新与持久化。
     */
    override operator fun invoke(newTitle: String) {
        title.writeTitle(newTitle)
        // A reload is flagged for every edit, including one that leaves the title empty.
        needToReload.writeNeedToReload(true)
        // An empty title changes only the UI state, so the stored title keeps its last non-empty
        // value.
        if (newTitle.length > 0) {
            iconCache.updateTabTitleById(tabId, newTitle)
        }
    }
}
