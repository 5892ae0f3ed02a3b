/*
 * Shows one tab's apps in a lazy list, each with a checkbox for whether the app belongs to the
 * tab, or twenty placeholder rows while the apps are not present. The caller's present flag
 * decides which branch renders. Clicking an app row changes its tab membership in the icon cache.
 * It then updates the row's checked state and the App's checked field, and sets needToReload so
 * icons can be reloaded later.
 */
package com.java.fxlauncher.preference

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.java.fxlauncher.icons.FXIconCache
import com.java.fxlauncher.model.FXTabs
import com.java.fxlauncher.preference.component.AppItem
import com.java.fxlauncher.preference.component.preferenceGroupItems
import com.java.fxlauncher.util.App
import java.util.Optional

/**
 * @brief 标签应用列表内容发射器
 * @details 输出标签应用的列表内容，支持空状态与应用条目渲染。
 * @note 通过 LazyColumn 渲染条目，并在状态变化时更新 UI。
 */
internal class TabAppsListContent(
    private val listState: LazyListState,
    private val present: Boolean,
    private val optionalApps: State<Optional<List<App>>>,
    private val iconCache: FXIconCache,
    private val tab: FXTabs,
    private val currentUserSerial: Long,
    private val needToReload: MutableState<Boolean>
) {
    /**
     * @brief 执行标签应用列表内容发射
     * @details 渲染空状态占位或应用条目 UI，并在点击应用时处理数据库操作。
     * @note 当 present 为 false 时显示占位分组。
     */
    @Composable
    operator fun invoke() {
        LazyColumn(
            state = listState,
            modifier = Modifier.fillMaxHeight()
        ) {
            if (present) {
                // present must be true only when the Optional holds a list, because get() throws
                // on an empty Optional.
                val appsList = optionalApps.value.get()
                preferenceGroupItems(
                    appsList.size,
                    null,
                    true,
                    null,
                    true,
                    40.dp,
                    0.dp
                ) { index ->
                    val app = appsList[index]
                    // This is seeded once per item from app.checked, so a later change to
                    // app.checked made elsewhere does not reset it.
                    val isChecked = remember { mutableStateOf(app.checked) }
                    AppItem(
                        app,
                        {
                            // 已在标签中则移除，否则加入标签
                            val isInTab = iconCache.hasAppsInTab(
                                tab.id,
                                app.key.componentName.flattenToString(),
                                currentUserSerial.toInt()
                            )
                            // Membership is read from the database on each click rather than from
                            // the checkbox, so the action follows the stored state.
                            if (isInTab) {
                                iconCache.deleteAppInTab(
                                    it.key.componentName.flattenToString(),
                                    currentUserSerial.toString()
                                )
                            } else {
                                iconCache.insertAppsInTab(tab.id, it.key)
                            }
                            // The new checked state is the inverse of the prior membership: an app
                            // that was in the tab is removed and shows unchecked.
                            isChecked.value = !isInTab
                            app.checked = isChecked.value
                            needToReload.writeNeedToReload(true)
                        },
                        false
                    ) {
                        // Because onCheckedChange is null, the checkbox only displays the state,
                        // and clicks go through the row callback above.
                        Checkbox(checked = isChecked.value, onCheckedChange = null)
                    }
                }
            } else {
                // 应用列表未就绪时显示占位条目
                preferenceGroupItems(
                    20,
                    null,
                    true,
                    dividerStartIndent = 40.dp
                ) {
                    // The index is zero-based, so the labels run from 1 to 20.
                    Text(
                        modifier = Modifier.height(40.dp),
                        text = "Label without App ${it + 1}"
                    )
                }
            }
        }
    }
}
