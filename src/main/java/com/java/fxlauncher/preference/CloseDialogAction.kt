package com.java.fxlauncher.preference

import androidx.compose.runtime.MutableState

/**
 * @brief 关闭弹窗动作模型
 * @details 描述关闭标签删除弹窗的用户交互动作。
 * @note 在事件回调中更新弹窗布尔状态。
 */
internal class CloseDialogAction(
    private val openDialog: MutableState<Boolean>
) : () -> Unit {

    /**
     * @brief 执行关闭弹窗动作
     * @details 将弹窗状态写为关闭。
     */
    override operator fun invoke() {
        // This only hides the dialog. Nothing is deleted and no reload is flagged.
        openDialog.value = false
    }
}
