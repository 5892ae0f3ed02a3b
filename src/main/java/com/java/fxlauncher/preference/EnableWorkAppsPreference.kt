package com.java.fxlauncher.preference

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.java.fxlauncher.R

/**
 * @brief 工作资料应用开关偏好项发射器
 * @details 输出控制工作资料应用显示的开关偏好项。
 * @note 通过 Compose 发射 UI，并绑定到 FXPreferenceManager。
 */
internal class EnableWorkAppsPreference(
    private val preference: FXPreferenceManager
) {
    /**
     * @brief 执行偏好项发射
     * @details 输出绑定工作应用开关设置的 SwitchPreference。
     * @note 在 Compose 中主动发射 UI。
     */
    @Composable
    operator fun invoke() {
        // The switch reads and writes the enableWorkApp setting through its adapter, so no local
        // state is held here.
        SwitchPreference(
            adapter = preference.enableWorkApp.getAdapter(),
            title = stringResource(id = R.string.enable_work_apps)
        )
    }
}
