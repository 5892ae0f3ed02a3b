/*
 * Computes corner radii for launcher surfaces such as shortcut popups, the search bar, tab
 * indicators and the dock background, and turns a preference string into a ViewPager page
 * transformer. Most radius functions choose a case from CustomAdaptiveIconDrawable.sMaskId each
 * time they are called, so the rounding follows whichever icon mask is current. Rounded mask
 * shapes give half the height, which makes a pill shape. Mask ids that are not listed fall back to
 * a smaller default.
 */
package com.java.fxlauncher.util

import android.content.Context
import androidx.viewpager.widget.ViewPager
import com.android.systemui.shared.system.QuickStepContract
import com.java.fxlauncher.R
import com.java.fxlauncher.icons.CustomAdaptiveIconDrawable
import com.java.fxlauncher.viewpagertransformation.CubePageTransformer
import com.java.fxlauncher.viewpagertransformation.FadePageTransformer
import com.java.fxlauncher.viewpagertransformation.FlipPageTransformer
import com.java.fxlauncher.viewpagertransformation.FlipVerticalPageTransformer
import com.java.fxlauncher.viewpagertransformation.InAndOutPageTransformer
import com.java.fxlauncher.viewpagertransformation.RevolvingTransformation
import com.java.fxlauncher.viewpagertransformation.RotatePageTransformer
import com.java.fxlauncher.viewpagertransformation.SimplePageTransformer
import com.java.fxlauncher.viewpagertransformation.SpinPageTransformer
import com.java.fxlauncher.viewpagertransformation.StackPageTransformer
import com.java.fxlauncher.viewpagertransformation.TabletPageTransformer
import com.java.fxlauncher.viewpagertransformation.WipePageTransformer
import com.java.fxlauncher.viewpagertransformation.ZoomInPageTransformer
import com.java.fxlauncher.viewpagertransformation.ZoomOutPageTransformer

/**
 * With an item height of 48px, half is 24. roundedSquare gives 24*0.25 = 6f, circle gives 24f, and
 * an unlisted mask gives 24*0.12 = 2.88, which is truncated to 2f.
 */
fun getShortcutCornerRadii(context: Context): Float {
    val height = context.resources.getDimension(R.dimen.bg_popup_item_height)
    // Radii are truncated to whole pixels
    return when (CustomAdaptiveIconDrawable.sMaskId) {
        "square" -> 0f
        "roundedSquare" -> ((height / 2) * 0.25f).toInt().toFloat()
        "circle", "teardrop",
        "pebble", "vessel", "squircle",
        "cylinder", "leaf", "heart" -> (height / 2).toInt().toFloat()
        else -> ((height / 2) * 0.12f).toInt().toFloat()
    }
}

/**
 * The eight values are not truncated and do not depend on the mask. Positions 0-1 and 4-5 get 9%
 * of the height, and the rest get half. For example, a height of 40 gives 3.6 and 20.
 */
fun getLeafRadius(context: Context, isQsbLayout: Boolean): Array<Float> {
    val height =
        if (!isQsbLayout) context.resources.getDimension(R.dimen.search_view_height) else context.resources.getDimension(
            R.dimen.qsb_widget_height
        )
    val radius = height / 2f
    val leftRightRadius = height * 0.09f
    return arrayOf(
        leftRightRadius, leftRightRadius, radius, radius, leftRightRadius,
        leftRightRadius, radius, radius
    )
}

/**
 * Uses the same mask rules and pixel truncation as getShortcutCornerRadii. The height comes from
 * the QSB widget dimension when isQsbLayout is true, and from the search view dimension otherwise.
 */
fun getCornerRadii(context: Context, isQsbLayout: Boolean): Float {
    val height =
        if (!isQsbLayout) context.resources.getDimension(R.dimen.search_view_height) else context.resources.getDimension(
            R.dimen.qsb_widget_height
        )
    // Radii are truncated to whole pixels
    return when (CustomAdaptiveIconDrawable.sMaskId) {
        "square" -> 0f
        "roundedSquare" -> ((height / 2) * 0.25f).toInt().toFloat()
        "circle", "teardrop",
        "pebble", "vessel", "squircle",
        "cylinder", "leaf", "heart" -> (height / 2).toInt().toFloat()
        else -> ((height / 2) * 0.12f).toInt().toFloat()
    }
}

/**
 * innerHeight / 2 is integer division, except in the rounded-shape case. An innerHeight of 25
 * gives 12*0.25 = 3f for roundedSquare but 12.5f for circle.
 */
fun getTabIndicatorRadius(innerHeight: Int): Float {
    return when (CustomAdaptiveIconDrawable.sMaskId) {
        "square" -> 0f
        "roundedSquare" -> (innerHeight / 2) * 0.25f
        "circle", "teardrop",
        "pebble", "vessel", "squircle",
        "cylinder", "leaf", "heart" -> innerHeight / 2f
        else ->
            (innerHeight / 2) * 0.12f
    }
}

/**
 * No case checks for "square", so square falls to the radius_rounded dimension like every other
 * unlisted mask.
 */
fun getSearchRadius(context: Context): Float {
    return when (CustomAdaptiveIconDrawable.sMaskId) {
        "circle", "teardrop",
        "pebble", "vessel", "squircle",
        "cylinder", "leaf", "heart" -> context.resources.getDimension(
            R.dimen.radius_circle
        )
        else -> context.resources.getDimension(R.dimen.radius_rounded)
    }
}

/**
 * When the search view is visible, most shapes get a smaller radius. With a height of 100, circle
 * gives 50*0.35 = 17.5 when visible and 50 otherwise. Unlisted masks ignore both the height and
 * visibility.
 */
fun getDockBgRadius(context: Context, isSearchViewVisible: Boolean, height: Int): Float {
    return when (CustomAdaptiveIconDrawable.sMaskId) {
        "square" -> 0f
        "roundedSquare" -> (height / 2) * if (isSearchViewVisible) 0.25f else 0.45f
        "circle" -> if (isSearchViewVisible) (height / 2) * 0.35f else height / 2f
        "teardrop", "pebble",
        "vessel", "squircle", "cylinder",
        "leaf", "heart" -> (height / 2) * if (isSearchViewVisible) 0.3f else 0.45f
        else -> context.resources.getDimension(R.dimen.radius_rounded)
    }
}

/**
 * Returns a new instance on each call. Any unrecognised value falls back to SimplePageTransformer.
 */
fun getPageTransformer(value: String): ViewPager.PageTransformer {
    return when (value) {
        "flip_vertical" -> FlipVerticalPageTransformer()
        "rotate" -> RotatePageTransformer()
        "tablet" -> TabletPageTransformer()
        "zoom_in" -> ZoomInPageTransformer()
        "cube" -> CubePageTransformer()
        "fade" -> FadePageTransformer()
        "flip" -> FlipPageTransformer()
        "spin" -> SpinPageTransformer()
        "wipe" -> WipePageTransformer()
        "stack" -> StackPageTransformer()
        "revolving" -> RevolvingTransformation()
        "zoom_out" -> ZoomOutPageTransformer()
        "in_and_out" -> InAndOutPageTransformer()
        else -> SimplePageTransformer()
    }
}

fun getWindowCornerRadius(context: Context): Float {
    return QuickStepContract.getWindowCornerRadius(context)
}
