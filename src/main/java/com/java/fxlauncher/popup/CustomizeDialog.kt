/*
 * Renders the customization sheet for a launcher app entry and wires that sheet to stored per-app
 * preferences. CustomizeDialog is stateless: it shows a dashed icon preview, which can be tapped
 * when a picker callback is given, then a single-line name field, then any extra content from the
 * caller. CustomizeAppDialog owns the state. It loads the saved name, reads the tab list on the
 * model executor, and passes switches and tab content into that slot. The dispose handler returned
 * by AppDialogDisposeEffect receives the live title and tab holders.
 */
package com.java.fxlauncher.popup

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Process
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.android.launcher3.LauncherAppState
import com.android.launcher3.Utilities
import com.android.launcher3.model.data.ItemInfo
import com.android.launcher3.pm.UserCache
import com.android.launcher3.util.ComponentKey
import com.android.launcher3.util.Executors
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.java.fxlauncher.R
import com.java.fxlauncher.icons.FXIconCache
import com.java.fxlauncher.model.FXTabs
import com.java.fxlauncher.model.data.FXAppInfo
import com.java.fxlauncher.preference.PreferenceActivity
import com.java.fxlauncher.preference.asState
import com.java.fxlauncher.preference.preferenceManager
import com.java.fxlauncher.preference.component.ClickableIcon
import com.java.fxlauncher.preference.component.PreferenceGroup
import com.java.fxlauncher.theme.isSelectedThemeDark
import com.java.fxlauncher.util.dashedBorder
import com.java.fxlauncher.util.getTabList
import com.java.fxlauncher.util.navigationBarsOrDisplayCutoutPadding
import kotlinx.coroutines.launch
import java.util.Optional

/**
 * The caller owns the title text, and every keystroke goes out through onTitleChange.
 */
@Composable
fun CustomizeDialog(
    icon: Drawable,
    title: String,
    onTitleChange: (String) -> Unit,
    defaultTitle: String,
    launchSelectIcon: (() -> Unit)?,
    content: (@Composable () -> Unit)? = null
) {
    Column(Modifier.navigationBarsOrDisplayCutoutPadding().fillMaxWidth()) {
        // The painter is remembered per drawable, so it is not rebuilt on each recomposition.
        val iconPainter = rememberDrawablePainter(icon)
        Box(
            Modifier
                .padding(vertical = 24.dp)
                .dashedBorder(2.dp, MaterialTheme.colors.onBackground.copy(alpha = .5f), MaterialTheme.shapes.small, 4.dp, 4.dp)
                .background(MaterialTheme.colors.onBackground.copy(alpha = .075f), MaterialTheme.shapes.small)
                .align(Alignment.CenterHorizontally)
                .clip(MaterialTheme.shapes.small)
                .let {
                    // A null launchSelectIcon leaves a static preview. The clip comes before
                    // clickable so the ripple stays inside the rounded shape.
                    if (launchSelectIcon != null) it.clickable(onClick = launchSelectIcon)
                    else it
                }
                .padding(16.dp)
        ) {
            Image(iconPainter, "", Modifier.size(64.dp))
        }
        // The undo icon shows only when the text differs from defaultTitle; for example, "Mail2"
        // against a default of "Mail" shows it. An empty name puts the field in its error state.
        TextField(
            title, onTitleChange,
            Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(vertical = 12.dp),
            label = { Text(stringResource(R.string.app_name)) },
            trailingIcon = {
                if (title != defaultTitle) {
                    ClickableIcon(painterResource(R.drawable.ic_round_undo_24), onClick = DefaultTitleReset(onTitleChange, defaultTitle))
                }
            },
            isError = title.isEmpty(),
            singleLine = true,
            shape = MaterialTheme.shapes.large,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = MaterialTheme.colors.onSurface,
                unfocusedBorderColor = MaterialTheme.colors.primary.copy(alpha = .85f)
            )
        )
        // Extra content is stacked under the name field in the same padded column.
        content?.invoke()
    }
}

@ExperimentalAnimationApi
@ExperimentalMaterialApi
@Composable
fun CustomizeAppDialog(
    icon: Drawable,
    defaultTitle: String,
    componentKey: ComponentKey,
    itemInfo: ItemInfo,
    onClose: () -> Unit
) {
    val prefs = preferenceManager()
    val coroutineScope = rememberCoroutineScope()
    val showComponentNames by prefs.showComponentNames.asState()
    val hiddenApps = prefs.hiddenApps.asState()
    val pinnedApps = prefs.pinnedApps.asState()
    val context = LocalContext.current
    // The state holder is kept alongside the delegate so the holder itself, not a snapshot of the
    // string, can be passed to AppDialogDisposeEffect.
    val titleState = remember { mutableStateOf("") }
    var title by titleState
    val listState = rememberLazyListState()
    // Optional.empty means the tabs have not loaded yet, which is kept apart from an empty list of
    // tabs.
    val appsState = remember { mutableStateOf(Optional.empty<List<FXTabs>>()) }
    // Any item that is not an FXAppInfo starts with tab id 0.
    val defaultTabId = if (itemInfo is FXAppInfo) itemInfo.tabId else 0
    val currentTabId = remember { mutableStateOf(defaultTabId) }
    val isDarkTheme = isSelectedThemeDark()
    // The cast throws if the app state's icon cache is not an FXIconCache.
    val iconCache = LauncherAppState.INSTANCE.get(context).iconCache as FXIconCache
    val currentUserSerial = UserCache.INSTANCE.get(context).getSerialNumberForUser(componentKey.user)

    val request = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Cancelling the picker keeps the dialog open; only RESULT_OK closes it.
        if (it.resultCode != Activity.RESULT_OK) return@rememberLauncherForActivityResult
        onClose()
    }

    // The route carries the key's string form between fixed slashes.
    val openIconPicker = {
        request.launch(PreferenceActivity.createIntent(context, "/selectIcon/$componentKey/"))
    }

    // With the key Unit, the effect runs once when the dialog enters composition and is not
    // restarted on recomposition.
    DisposableEffect(Unit) {
        // The first frame shows an empty title until this line replaces it with the saved custom
        // name or, if none exists, the default.
        title = prefs.customAppName[componentKey] ?: defaultTitle
        // The tab list is read on the model thread
        Utilities.postAsyncCallback(Handler(Executors.MODEL_EXECUTOR.looper)) {
            appsState.value = Optional.of(getTabList(context))
        }
        // Changes are saved only when the dialog leaves composition.
        AppDialogDisposeEffect(context, prefs, componentKey, defaultTitle, currentTabId, defaultTabId, titleState)
    }

    CustomizeDialog(
        icon = icon,
        title = title,
        onTitleChange = { title = it },
        defaultTitle = defaultTitle,
        launchSelectIcon = openIconPicker
    ) {
        // The theme is read with get() rather than as state, so a change appears only when this
        // block recomposes.
        val launcherTheme = prefs.launcherTheme.get()
        PreferenceGroup(
            description = componentKey.componentName.flattenToString(),
            showDescription = showComponentNames
        ) {
            AppPrefsSwitches(componentKey, launcherTheme, isDarkTheme, hiddenApps, coroutineScope, iconCache, currentUserSerial, prefs, pinnedApps)
        }
        // Tabs are offered only for FXAppInfo items owned by the current process user, so items of
        // other profiles get no tab group.
        if (itemInfo is FXAppInfo && itemInfo.user.equals(Process.myUserHandle())) {
            PreferenceGroup(title = stringResource(R.string.tabs)) {
                // AppTabsContent returns a composable lambda, which the trailing () invokes at
                // once.
                AppTabsContent(appsState, currentTabId, launcherTheme, isDarkTheme, itemInfo, listState, iconCache, componentKey, currentUserSerial)()
            }
        }
    }
}
