/*
 * Tints an EditText's text cursor and selection handles with one color on Android Q and later, and
 * does nothing on older versions. The functions sit in an object and are marked JvmStatic so Java
 * can call them, while the top-level cursorColor property routes assignments into setCursorColor.
 */
package com.java.fxlauncher.util

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.widget.EditText
import androidx.annotation.ColorInt
import com.android.launcher3.Utilities
import kotlin.jvm.JvmStatic

object EditTextExtensions {

    @JvmStatic
    fun EditText.setCursorColor(@ColorInt color: Int) {
        if (Utilities.ATLEAST_Q) {
            // SRC replaces the cursor drawable's own color with the given color; a null drawable
            // is skipped by the safe call.
            this.textCursorDrawable?.colorFilter = BlendModeColorFilter(color, BlendMode.SRC)
        }
    }

    @JvmStatic
    fun EditText.setTextSelectHandleColor(@ColorInt color: Int) {
        if (Utilities.ATLEAST_Q) {
            listOf(this.textSelectHandle, this.textSelectHandleLeft, this.textSelectHandleRight).forEach {
                // SRC_IN keeps each handle's alpha, so only its visible shape takes the color;
                // null handles are skipped.
                it?.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_IN)
            }
        }
    }
}

/** Write-only: tints the cursor (see setCursorColor). */
var EditText.cursorColor: Int
    /**
     * Hiding the getter makes the property assignable only; a read still throws.
     */
    @Deprecated("write-only", level = DeprecationLevel.HIDDEN)
    get() = throw UnsupportedOperationException()
    set(value) = with(EditTextExtensions) { setCursorColor(value) }
