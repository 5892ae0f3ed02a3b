/*
 * Builds two-state colour lists from colour tokens, resolving both colours at call time for the
 * context's current night mode.
 */
package com.java.fxlauncher.theme

import android.content.Context
import android.content.res.ColorStateList

/** A colour for the checked state and one for the rest. */
class ColorStateListToken(private val checked: ColorToken, private val normal: ColorToken) {
    /**
     * Entries match in order, so the checked entry comes first and the empty state set, which
     * matches any state, comes last.
     */
    fun resolve(context: Context): ColorStateList = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
        intArrayOf(checked.resolveColor(context), normal.resolveColor(context))
    )
}

/**
 * Chip backgrounds. Chip text is TextColorPrimary, and TextColorPrimaryInverse on a checked chip in
 * dark mode, so the checked colour is light in both modes.
 */
object ColorStateListTokens {
    @JvmField val ChipDarkBackground = ColorStateListToken(
        ColorToken(0xFFD2E3FC, 0xFF8AB4F8), ColorToken(0xFFF1F3F4, 0xFF3C4043)
    )
}
