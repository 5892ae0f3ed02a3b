/*
 * Lets the user pick another app's icon for one app. The launchable apps load on the IO
 * dispatcher. A tap stores the choice in the preference manager, forces the launcher model to
 * reload, and finishes the hosting activity with RESULT_OK.
 */
package com.java.fxlauncher.preference

import android.app.Activity
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.android.launcher3.LauncherAppState
import com.android.launcher3.util.ComponentKey
import com.java.fxlauncher.R
import com.java.fxlauncher.preference.component.AppItem
import com.java.fxlauncher.preference.component.PreferenceLayout
import com.java.fxlauncher.preference.component.preferenceGroupItems
import com.java.fxlauncher.util.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The icons of the launchable apps: the one picked becomes the icon of the app under key (its own
 * icon puts it back), the icons reload and the screen closes with RESULT_OK.
 */
@Composable
fun SelectIconPreference(key: ComponentKey) {
    val context = LocalContext.current
    val prefs = preferenceManager()
    // Starts empty, so the list shows no rows until loading finishes.
    val apps = remember { mutableStateOf<List<App>>(emptyList()) }
    LaunchedEffect(Unit) {
        apps.value = withContext(Dispatchers.IO) { loadApps(context) }
    }
    PreferenceLayout(label = stringResource(R.string.select_icon_label), scrollable = false) {
        LazyColumn {
            val list = apps.value
            // Picking the app itself stores null, which clears its custom icon; any other pick
            // stores that app's key as a string.
            preferenceGroupItems(list.size, isFirstChild = true, dividerStartIndent = 40.dp) { index ->
                AppItem(list[index], { app ->
                    prefs.customAppIcon[key] = if (app.key == key) null else app.key.toString()
                    LauncherAppState.getInstance(context).model.forceReload()
                    (context as Activity).run {
                        // The context is cast to Activity, so this screen must be hosted directly
                        // by one; the result is set before finish.
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                })
            }
        }
    }
}
