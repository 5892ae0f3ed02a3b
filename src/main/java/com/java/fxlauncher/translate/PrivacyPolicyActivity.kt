/*
 * Shows a bundled HTML page in a WebView under a toolbar, with colours taken from the Compose
 * Material theme. onCreate builds the Compose theme only to read its colour scheme, then inflates
 * a view-based layout and installs it as the content view. The toolbar title comes from titleRes
 * and the page address from pageUrl; both are open, so a subclass can show another page the same
 * way. Selecting any toolbar item, the up arrow included, closes the screen.
 */
package com.java.fxlauncher.translate

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebView

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat

import com.android.launcher3.Utilities
import com.android.launcher3.databinding.OpenSourceActivityLayoutBinding
import com.java.fxlauncher.FXUtilities
import com.java.fxlauncher.R
import com.java.fxlauncher.theme.FXTheme
import com.java.fxlauncher.theme.isSelectedThemeDark

/** An asset page under a themed toolbar; the licences screen shows its own page the same way. */
open class PrivacyPolicyActivity : AppCompatActivity() {
    protected open val titleRes = R.string.privacy_policy

    lateinit var mToolBar: Toolbar
    lateinit var mWebView: WebView
    private lateinit var binding : OpenSourceActivityLayoutBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            FXTheme {
                // The binding is inflated during composition, and SideEffect installs it once
                // composition has applied, so the classic layout replaces the Compose content
                // while the colour setup below still reads the theme.
                binding = OpenSourceActivityLayoutBinding.inflate(layoutInflater)
                SideEffect { setContentView(binding.root) }
                val primaryText = MaterialTheme.colorScheme.onPrimaryContainer.toArgb()

                val normalColor = MaterialTheme.colorScheme.surface

                // In dark theme the status bar and toolbar use the plain surface colour; otherwise
                // they use primaryContainer at 75% alpha, a lighter tint of the container colour.
                val actionBarColor = if(isSelectedThemeDark()) MaterialTheme.colorScheme.surface
                else MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.75f)
                window.statusBarColor = actionBarColor.toArgb()
                window.navigationBarColor = normalColor.toArgb()
                binding.root.setBackgroundColor(normalColor.toArgb())
                binding.toolbar.setBackgroundColor(actionBarColor.toArgb())
                binding.toolbar.setTitle(titleRes)
                // The title, the up arrow and the system bar icons are recoloured here only when
                // the launcher does not follow the system theme.
                if (!FXUtilities.isSystemTheme(this)) {
                    binding.toolbar.setTitleTextColor(primaryText)
                    val upArrow = ContextCompat.getDrawable(this, R.drawable.ic_baseline_arrow_back_24)
                    if (upArrow != null) {
                        upArrow.setTint(primaryText)
                        binding.toolbar.navigationIcon = upArrow
                    }
                    if (Utilities.isDarkTheme(this)) {
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                    } else {
                        // In light theme this requests dark status and navigation bar icons so
                        // they stay visible on light bars.
                        window.decorView.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    }
                }
                // Registering the toolbar as the action bar routes the up arrow click to
                // onOptionsItemSelected.
                setSupportActionBar(binding.toolbar)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                mWebView = binding.webView
                binding.webView.settings.javaScriptEnabled = true
                mWebView.setBackgroundColor(normalColor.toArgb())
                mWebView.loadUrl(pageUrl())
            }
        }
    }

    /**
     * Chooses the dark or light copy of the page by the launcher's dark theme flag, not by the
     * Compose colour scheme.
     */
    protected open fun pageUrl() = if (Utilities.isDarkTheme(this)) "file:///android_asset/privacy_policy_dark.htm"
    else "file:///android_asset/privacy_policy_light.htm"

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            else -> finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
