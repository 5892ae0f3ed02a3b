package com.java.fxlauncher.preference

import androidx.compose.runtime.MutableState

/**
 * @brief 打开弹窗动作模型
 * @details 描述打开标签删除弹窗的用户交互动作。
 * @note 捕获弹窗布尔状态并在事件回调中更新。
 */
internal class ShowDialogAction(
    private val openDialog: MutableState<Boolean>
) : () -> Unit {

    /**
     * @brief 执行打开弹窗动作
     * @details 将弹窗状态写为打开。
     */
    override operator fun invoke() {
        // TabDeleteAction and CloseDialogAction set this flag back to false.
        openDialog.value = true
    }
}
