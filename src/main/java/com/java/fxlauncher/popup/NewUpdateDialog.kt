/*
 * Shows a modal prompt that tells the user a newer version exists and offers to postpone or open
 * the store listing. showNewUpdateDialogIfAvailable checks AppStore and attaches a zero-size
 * ComposeView that holds a remembered MutableState<Boolean>. That state is passed through
 * CustomDialog into CustomDialogUI, whose buttons set it to false, and the next recomposition then
 * drops the dialog. MyDialogUIPreview renders the card content alone, with its own state.
 */
package com.java.fxlauncher.popup

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.java.fxlauncher.R
import com.java.fxlauncher.preference.component.openAppPlayStore
import com.java.fxlauncher.store.AppStore
import com.java.fxlauncher.theme.FXTheme

/**
 * Wraps the card in a Compose Dialog window; it holds no state of its own and only reads and
 * writes the caller's flag.
 */
@Composable
fun CustomDialog(
    openDialogCustom: MutableState<Boolean>
) {
    Dialog(
        onDismissRequest = {
            openDialogCustom.value = true
        },
    ) {
        CustomDialogUI(openDialogCustom = openDialogCustom)
    }
}

@Composable
fun CustomDialogUI(
    modifier: Modifier = Modifier,
    openDialogCustom: MutableState<Boolean>,
) {
    // Read here during composition because the Update click lambda runs later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current

    Card(
        modifier = Modifier
            .padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 10.dp),
        shape = RoundedCornerShape(10.dp),
        elevation = 8.dp
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The tint follows the FXTheme primary color, and ContentScale.Fit keeps the icon's
            // aspect ratio inside the 70dp-high, full-width box.
            Image(
                painter = painterResource(id = R.drawable.ic_outline_notifications_16),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 35.dp)
                    .height(70.dp)
                    .fillMaxWidth(),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary)
            )

            Column (
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Two lines with an ellipsis cap the title's height when a translation runs long.
                Text(
                    text = stringResource(R.string.new_update_available),
                    modifier = Modifier
                        .padding(top = 5.dp)
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.headlineSmall
                )

                Text(
                    text = stringResource(R.string.new_update_desc),
                    modifier = Modifier
                        .padding(start = 25.dp,top = 10.dp, end = 25.dp)
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge

                )
            }
            // SpaceAround gives both buttons equal space on each side, so they stay balanced at
            // any dialog width.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp)
                    .background(
                        color = MaterialTheme.colorScheme.primaryContainer
                            .copy(alpha = 0.45f)
                    ),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top
            ) {
                // Only clears the flag and stores nothing, so a later call to
                // showNewUpdateDialogIfAvailable shows the dialog again while AppStore still
                // reports an update.
                TextButton(
                    onClick = { openDialogCustom.value = false },
                ) {
                    Text(
                        text = stringResource(R.string.later),
                        modifier = Modifier.padding(10.dp)
                    )
                }

                // The store is opened first, and the flag is cleared only after openAppPlayStore
                // returns.
                TextButton(
                    onClick = {
                        openAppPlayStore(context)
                        openDialogCustom.value = false
                    },
                ) {
                    Text(
                        text = stringResource(R.string.update),
                        modifier = Modifier.padding(10.dp)
                    )
                }
            }
        }
    }
}

@Preview("Simple ", showBackground = true)
@Composable
fun MyDialogUIPreview() {
    // Gets a plain mutableStateOf(false) that is not remembered, so the preview shows the layout
    // but has no real open or closed behavior.
    CustomDialogUI(
        openDialogCustom = mutableStateOf(false),
    )
}

/**
 * Shows the new-update dialog over the activity when the app store reports a newer version. The
 * launcher calls it in onCreate after its setContentView.
 */
fun showNewUpdateDialogIfAvailable(activity: ComponentActivity) {
    // Returns before any view is created, so nothing is added to the activity when there is no
    // update.
    if (!AppStore.isUpdateAvailable(activity)) return
    // addContentView adds this view on top of the existing content instead of replacing it. The
    // 0×0 size works because Dialog draws in its own window, so the host view needs no space.
    activity.addContentView(ComposeView(activity).apply {
        setContent {
            // remember keeps the flag across recompositions, and its initial value of true makes
            // the dialog appear on the first composition.
            val open = remember { mutableStateOf(true) }
            // Once the flag is false, nothing is composed and the Dialog window goes away, but the
            // empty ComposeView stays attached to the activity.
            if (open.value) FXTheme { CustomDialog(open) }
        }
    }, ViewGroup.LayoutParams(0, 0))
}
