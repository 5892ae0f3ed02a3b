package com.java.fxlauncher.preference

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/**
 * @brief 返回时重载图标的副作用包装器
 * @details 监听可组合项释放事件，在布尔标记为需要重载时执行一次性的图标重载。
 * @note 该类通过 Compose 的 DisposableEffect 执行副作用集成，确保释放时执行。
 */
internal class ReloadIconsOnDispose(
    private val preference: FXPreferenceManager,
    private val needToReload: MutableState<Boolean>
) : DisposableEffectResult {

    /**
     * @brief 在释放事件时执行重载
     * @details 若需要重载则调用 FXPreferenceManager 的 reloadHelper.reloadIcons 重新加载图标。
     * @note 在 Compose 生命周期末尾触发，用于副作用执行或清理。
     */
    override fun dispose() {
        // The icons reload only if an action set the flag. Otherwise leaving the screen triggers
        // no reload.
        if (readNeedToReload(needToReload)) {
            preference.reloadHelper.reloadIcons()
        }
    }
}
