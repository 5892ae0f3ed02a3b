/*
 * Turns a colour token and a dp radius into a new rounded GradientDrawable on each call, so
 * changing one returned drawable leaves the others alone.
 */
package com.java.fxlauncher.theme

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/** A rounded rectangle of a colour token; the radius is in dp. */
class DrawableToken(private val fill: ColorToken, private val radiusDp: Float) {
    fun resolve(context: Context): Drawable = GradientDrawable().apply {
        setColor(fill.resolveColor(context))
        // The radius is converted to pixels by screen density, so 16dp at a density of 2.75 gives
        // a 44px radius.
        cornerRadius = radiusDp * context.resources.displayMetrics.density
    }
}

/** Popup row backgrounds: a lone row is fully rounded, a row between others only slightly. */
object DrawableTokens {
    @JvmField val SingleItemPrimary = DrawableToken(ColorTokens.Surface, 16f)
    @JvmField val MiddleItemPrimary = DrawableToken(ColorTokens.Surface, 4f)
}
