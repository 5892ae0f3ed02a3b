package com.java.fxlauncher.translate

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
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

/** The open-source licences page, themed like PrivacyPolicyActivity. */
class OpenSourceActivity : AppCompatActivity() {
    private lateinit var binding: OpenSourceActivityLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            FXTheme {
                binding = OpenSourceActivityLayoutBinding.inflate(layoutInflater)
                SideEffect { setContentView(binding.root) }
                val primaryText = MaterialTheme.colorScheme.onPrimaryContainer.toArgb()
                val normalColor = MaterialTheme.colorScheme.surface.toArgb()
                val actionBarColor = if (isSelectedThemeDark()) MaterialTheme.colorScheme.surface
                else MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.75f)
                window.statusBarColor = actionBarColor.toArgb()
                window.navigationBarColor = normalColor
                binding.root.setBackgroundColor(normalColor)
                binding.toolbar.setBackgroundColor(actionBarColor.toArgb())
                binding.toolbar.setTitle(R.string.license)
                if (!FXUtilities.isSystemTheme(this)) {
                    binding.toolbar.setTitleTextColor(primaryText)
                    ContextCompat.getDrawable(this, R.drawable.ic_baseline_arrow_back_24)?.let {
                        it.setTint(primaryText)
                        binding.toolbar.navigationIcon = it
                    }
                    window.decorView.systemUiVisibility = if (Utilities.isDarkTheme(this)) View.SYSTEM_UI_FLAG_VISIBLE
                    else View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                }
                setSupportActionBar(binding.toolbar)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                binding.webView.setBackgroundColor(normalColor)
                binding.webView.loadUrl("file:///android_asset/open_source_licenses.htm")
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return super.onOptionsItemSelected(item)
    }
}
