/*
 * Holds each theme colour as a light and dark ARGB pair and picks one on each call from the
 * context's night-mode bits. Nothing is cached, so resolving again after a configuration change
 * gives the other value.
 */
package com.java.fxlauncher.theme

import android.content.Context
import android.content.res.Configuration

/** True when the context's configuration is in night mode: tokens then take their dark value. */
fun isNightMode(context: Context): Boolean =
    (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

/** A colour with its light and dark value (ARGB). */
class ColorToken(light: Long, dark: Long) {
    /**
     * Values arrive as Long because literals such as 0xFFFFFFFF exceed Int.MAX_VALUE in Kotlin.
     * toInt keeps the low 32 bits, which gives the signed colour int Android uses, so 0xFFFFFFFF
     * becomes -1.
     */
    private val light = light.toInt()
    private val dark = dark.toInt()

    /**
     * A context whose night mode is UI_MODE_NIGHT_NO or undefined gets the light value.
     */
    fun resolveColor(context: Context): Int = if (isNightMode(context)) dark else light
}

/**
 * The launcher's colours. Text tokens stay readable on the background tokens in both modes; the
 * selected tab takes TextColorPrimaryInverse. The FXWhite ones serve the "white" launcher theme.
 */
object ColorTokens {
    @JvmField val TextColorPrimary = ColorToken(0xFF202124, 0xFFFFFFFF)
    @JvmField val TextColorSecondary = ColorToken(0xFF5F6368, 0xFFBDC1C6)
    @JvmField val TextColorPrimaryInverse = ColorToken(0xFFFFFFFF, 0xFF202124)
    @JvmField val ColorAccent = ColorToken(0xFF1967D2, 0xFF8AB4F8)
    @JvmField val ColorBackground = ColorToken(0xFFFFFFFF, 0xFF202124)
    @JvmField val Surface = ColorToken(0xFFFFFFFF, 0xFF303134)
    @JvmField val HeaderBackground = ColorToken(0xFFF1F3F4, 0xFF303134)
    @JvmField val SearchViewBackground = ColorToken(0xFFF1F3F4, 0xFF303134)
    @JvmField val SearchViewWhiteBackground = ColorToken(0xFFFFFFFF, 0xFF303134)
    @JvmField val FXStrokeColor = ColorToken(0x1F000000, 0x1FFFFFFF)
    /**
     * These values equal ColorAccent in both modes, but they are separate fields, so changing one
     * leaves the others as they are.
     */
    @JvmField val FXTabBackgroundSelected = ColorToken(0xFF1967D2, 0xFF8AB4F8)
    @JvmField val FXWhiteTabBackgroundSelected = ColorToken(0xFF1967D2, 0xFF8AB4F8)
    @JvmField val AllAppsTabBackgroundUnselected = ColorToken(0xFFE8EAED, 0xFF3C4043)
    @JvmField val AllAppsWhiteTabBackgroundUnselected = ColorToken(0xFFF1F3F4, 0xFF3C4043)
    @JvmField val FXWhitePopupColorPrimary = ColorToken(0xFFFFFFFF, 0xFF303134)
    @JvmField val FXWhitePopupShadeFirst = ColorToken(0xFFFFFFFF, 0xFF303134)
    @JvmField val FXWhitePopupShadeSecond = ColorToken(0xFFF8F9FA, 0xFF35363A)
    @JvmField val FXWhitePopupShadeThird = ColorToken(0xFFF1F3F4, 0xFF3C4043)
}
