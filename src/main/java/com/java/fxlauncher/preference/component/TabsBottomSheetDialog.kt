/*
 * Builds a Compose bottom-sheet form for editing a tab title. TabsBottomSheetAppDialog keeps the
 * title in remembered state and passes it down with a setter, so TabsBottomSheetDialog holds no
 * state of its own and only draws the field and any extra content. The app dialog also registers
 * an activity-result launcher that opens PreferenceActivity and calls onClose when that activity
 * returns RESULT_OK.
 */
package com.java.fxlauncher.preference.component

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.java.fxlauncher.R
import com.java.fxlauncher.preference.PreferenceActivity
import com.java.fxlauncher.preference.preferenceManager
import com.java.fxlauncher.util.navigationBarsOrDisplayCutoutPadding

/**
 * The shown title is whatever the caller passes, and every edit or reset goes back through
 * onTitleChange, so the field changes only if the caller stores the new value. The field is marked
 * as an error while the title is empty.
 */
@Composable
fun TabsBottomSheetDialog(
    id: Int,
    title: String,
    onTitleChange: (String) -> Unit,
    defaultTitle: String,
    launchSelectIcon: () -> Unit,
    content: @Composable() (() -> Unit)? = null
) =
    Column(
        modifier = Modifier.navigationBarsOrDisplayCutoutPadding().fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OutlinedTextField(
            title, onTitleChange,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            label = { Text(text = stringResource(id = R.string.title)) },
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = MaterialTheme.colors.onSurface,
                unfocusedBorderColor = MaterialTheme.colors.onSurface.copy(alpha = 0.12f)
            ),
            trailingIcon = {
                // Offer a reset only once the title differs from the default
                if (title != defaultTitle) {
                    // Tapping reports defaultTitle through onTitleChange; once the caller stores
                    // it, title equals defaultTitle and the icon is gone on the next
                    // recomposition.
                    ClickableIcon(painterResource(R.drawable.ic_round_undo_24)) {
                        onTitleChange(defaultTitle)
                    }
                }
            },
            isError = title.isEmpty(),
            singleLine = true,
            shape = MaterialTheme.shapes.large
        )
        // Extra content is drawn below the title field in the same column; when content is null,
        // nothing more is drawn.
        content?.invoke()
    }

@ExperimentalAnimationApi
@ExperimentalMaterialApi
@Composable
fun TabsBottomSheetAppDialog(id: Int, defaultTitle: String, onClose: () -> Unit) {
    preferenceManager()
    val context = LocalContext.current
    // Title starts as the default title, so the field opens with it and without the reset icon.
    var title by remember { mutableStateOf(defaultTitle) }
    // Only RESULT_OK closes the dialog; a cancelled or any other result leaves it open.
    val startForResult = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            onClose()
        }
    }
    // The launch is wrapped so the child can start it without building the intent; the route
    // string goes to PreferenceActivity.createIntent as it stands.
    val launchSelectIcon = {
        startForResult.launch(PreferenceActivity.createIntent(context, "/selectIcon//"))
    }
    DisposableEffect(null) { onDispose { } }
    // Each edit writes into the remembered title, which recomposes this dialog with the new value;
    // content is empty here, so nothing shows below the field.
    TabsBottomSheetDialog(
        id = id,
        title = title,
        onTitleChange = { title = it },
        defaultTitle = defaultTitle,
        launchSelectIcon = launchSelectIcon,
        content = { }
    )
}
