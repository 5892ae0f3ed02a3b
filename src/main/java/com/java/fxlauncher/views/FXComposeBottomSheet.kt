/*
 * Shows composed content in a sheet pinned to the bottom of the launcher's drag layer. The
 * companion's show builds a new sheet and opens it. open sets the content on the sheet's single
 * ComposeView, wrapped in the theme and a surface rounded on its top corners, then attaches the
 * sheet and marks it open. Closing detaches the sheet from its parent, and no sheet is reused
 * after that.
 */
package com.java.fxlauncher.views

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.android.launcher3.AbstractFloatingView
import com.android.launcher3.Launcher
import com.java.fxlauncher.theme.FXTheme

/**
 * A bottom sheet over the launcher whose content is composed; closing it removes it, which
 * disposes the content.
 */
class FXComposeBottomSheet(context: Context) : AbstractFloatingView(context, null) {
    private val composeView = ComposeView(context)

    init {
        addView(composeView)
    }

    /**
     * Content is set before the sheet is attached, so it is ready when the view enters the window.
     * The padding applies inside the rounded surface, not around it.
     */
    private fun open(contentPaddings: PaddingValues, content: @Composable FXComposeBottomSheet.() -> Unit) {
        composeView.setContent {
            FXTheme {
                Surface(Modifier.fillMaxWidth(), shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)) {
                    Box(Modifier.padding(contentPaddings)) { content() }
                }
            }
        }
        // Full width, as tall as its content, and anchored to the bottom edge of the drag layer.
        Launcher.getLauncher(context).dragLayer.addView(this,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        mIsOpen = true
    }

    /**
     * Matches any type mask that includes the compose-view bit, so a lookup for several floating
     * types at once also finds this sheet.
     */
    override fun isOfType(type: Int) = type and TYPE_COMPOSE_VIEW != 0

    /**
     * Ignores animate: the sheet is taken out of whatever parent it is attached to, at once.
     */
    override fun handleClose(animate: Boolean) {
        (parent as ViewGroup).removeView(this)
    }

    companion object {
        fun show(context: Context, contentPaddings: PaddingValues, content: @Composable FXComposeBottomSheet.() -> Unit) {
            FXComposeBottomSheet(context).open(contentPaddings, content)
        }
    }
}
