/*
 * Shows an icon selection screen for an app component named by the launching intent's data URI. A
 * caller builds the intent with createIntent, passing a string that parses as a ComponentKey.
 * onCreate draws edge to edge, reads that URI back and renders SelectIconPreference only when the
 * key parses; otherwise the screen stays empty.
 */
package com.java.fxlauncher.preference

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat

import com.android.launcher3.util.ComponentKey
import com.google.accompanist.insets.ProvideWindowInsets
import com.java.fxlauncher.theme.FXTheme

class SelectionIconPreferenceActivity : AppCompatActivity() {

    val tag = "SelectionIconPreferenceActivity"

    val prefs by lazy { FXPreferenceManager.getInstance(this) }

    companion object {
        fun createIntent(context: Context, destination: String): Intent {
            val destinationUri = Uri.parse(destination)
            return Intent(Intent.ACTION_VIEW, destinationUri, context, SelectionIconPreferenceActivity::class.java).apply {
                data = destinationUri
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars, so ProvideWindowInsets supplies the inset
        // values the composables need to pad themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            FXTheme {
                ProvideWindowInsets(windowInsetsAnimationsEnabled = false) {
                    val data = intent.data
                    if (data != null) {
                        ComponentKey.fromString(data.toString())?.let {
                            SelectIconPreference(
                                it
                            )
                        }
                    }
                    // Runs on every recomposition of this content, not just once per launch.
                    Log.e(tag, "Data = $data")
                }
            }
        }
    }
}
