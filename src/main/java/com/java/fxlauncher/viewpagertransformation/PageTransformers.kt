/*
 * Gives the drawer's ViewPager a family of page effects built on one base class. transformPage
 * resets every property the effects touch, clamps the position and hands it to transform. Effects
 * that should not slide combine holdInPlace with scale, rotation, pivot or alpha; the rest let the
 * pager slide the page and add to that movement.
 */
package com.java.fxlauncher.viewpagertransformation

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs
import kotlin.math.sign

/**
 * The drawer tabs' page transformers, picked by name in getPageTransformer. ViewPager gives each
 * page its position: 0 is the page in view, -1 the one to its left and 1 the one to its right.
 * Each transformer first puts the page back to plain (it may keep what another transformer set),
 * then applies its effect with the position held to -1..1.
 */
abstract class BasePageTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.translationX = 0f
        page.rotation = 0f
        page.rotationX = 0f
        page.rotationY = 0f
        page.scaleX = 1f
        page.scaleY = 1f
        page.alpha = 1f
        // Pivots default to the centre; effects that turn a page on an edge move the pivot after
        // this reset.
        page.pivotX = page.width / 2f
        page.pivotY = page.height / 2f
        // Pages more than one page away get the same effect as pages at ±1.
        transform(page, position.coerceIn(-1f, 1f))
    }

    protected abstract fun transform(page: View, p: Float)

    /** Cancels the pager's slide, so the page stays over the one in view. */
    protected fun View.holdInPlace(p: Float) {
        // The pager already offsets a page by p times its width. At p=0.5 on a 1000px page this
        // adds -500px, which leaves the page on top of the one in view.
        translationX = -p * width
    }

    protected fun View.scale(s: Float) {
        scaleX = s
        scaleY = s
    }
}

/** The plain slide of the pager. */
class SimplePageTransformer : BasePageTransformer() {
    override fun transform(page: View, p: Float) {}
}

/** Pages stay in place and cross-fade. */
class FadePageTransformer : BasePageTransformer() {
    override fun transform(page: View, p: Float) {
        page.holdInPlace(p)
        // At p=0.25 the alpha is 0.75, and at ±1 the page is invisible.
        page.alpha = 1 - abs(p)
    }
}

/** Pages turn like the faces of a cube around their shared edge. */
class CubePageTransformer : BasePageTransformer() {
    override fun transform(page: View, p: Float) {
        // A page to the right (p>0) turns on its left edge and a page to the left turns on its
        // right edge, so both turn on the edge they share; at p=0 the pivot is the centre.
        page.pivotX = page.width * (1 - p.sign) / 2
        // At p=0.5 the right page stands at 45 degrees.
        page.rotationY = 90f * p
    }
}

/** Pages stay in place and flip over around the vertical axis; the back face is hidden. */
class FlipPageTransformer : BasePageTransformer() {
    override fun transform(page: View, p: Float) {
        page.holdInPlace(p)
        page.rotationY = 180f * p
        // At |p|=0.5 the page is edge-on at 90 degrees; past that point it would show its back, so
        // it is hidden.
        page.alpha = if (abs(p) < 0.5f) 1f else 0f
    }
}

/** Pages stay in place and flip over around the horizontal axis; the back face is hidden. */
class FlipVerticalPageTransformer : BasePageTransformer() {
    override fun transform(page: View, p: Float) {
        page.holdInPlace(p)
        page.rotationX = -180f * p
        page.alpha = if (abs(p) < 0.5f) 1f else 0f
    }
}

/** Pages shrink to half as they slide out and grow back as they slide in. */
class InAndOutPageTransformer : BasePageTransformer() {
    override fun transform(page: View, p: Float) {
        // p=±1 gives half size and p=0.5 gives three quarters.
        page.scale(1 - abs(p) / 2)
    }
}

/** Pages stay in place and revolve around their centre like the panels of a revolving door. */
class RevolvingTransformation : BasePageTransformer() {
    override fun transform(page: View, p: Float) {
        page.holdInPlace(p)
        page.rotationY = 90f * p
    }
}

/** Pages lean away around their bottom centre as they slide. */
class RotatePageTransformer : BasePageTransformer() {
    override fun transform(page: View, p: Float) {
        // The pivot is at the bottom edge and centred horizontally by the reset, so at p=1 the
        // page leans 20 degrees.
        page.pivotY = page.height.toFloat()
        page.rotation = 20f * p
    }
}

/** Pages spin half a turn and fade as they slide. */
class SpinPageTransformer : BasePageTransformer() {
    override fun transform(page: View, p: Float) {
        page.rotation = 180f * p
        page.alpha = 1 - abs(p)
    }
}

/**
 * The page in view slides off the stack; the next one waits in place beneath it and fades in. With
 * the pager's reversed drawing order the left page is drawn on top.
 */
class StackPageTransformer : BasePageTransformer() {
    override fun transform(page: View, p: Float) {
        // The page in view and the page to its left are left unchanged, so they slide off
        // normally.
        if (p <= 0) return
        page.holdInPlace(p)
        // At p=0.4 the waiting page shows at 0.6 alpha.
        page.alpha = 1 - p
    }
}

/** Pages tilt around their vertical centre line as they slide. */
class TabletPageTransformer : BasePageTransformer() {
    override fun transform(page: View, p: Float) {
        page.rotationY = -30f * p
    }
}

/** Pages stay in place: the next one wipes in from its outer edge as the current one wipes out. */
class WipePageTransformer : BasePageTransformer() {
    override fun transform(page: View, p: Float) {
        page.holdInPlace(p)
        // The right page scales toward its right edge and the left page toward its left edge; at
        // ±1 the width reaches zero.
        page.pivotX = page.width * (1 + p.sign) / 2
        page.scaleX = 1 - abs(p)
    }
}

/** Pages stay in place: the next one grows from the centre, the current one grows past and fades. */
class ZoomInPageTransformer : BasePageTransformer() {
    override fun transform(page: View, p: Float) {
        page.holdInPlace(p)
        // The scale is 1 - p, not 1 - |p|: the right page at p=0.5 is half size, while the left
        // page at p=-0.5 is 1.5 times larger.
        page.scale(1 - p)
        page.alpha = 1 - abs(p)
    }
}

/** Pages shrink a little and dim as they slide away. */
class ZoomOutPageTransformer : BasePageTransformer() {
    override fun transform(page: View, p: Float) {
        // At p=1 the page is 0.85 of its size and half transparent.
        page.scale(1 - 0.15f * abs(p))
        page.alpha = 1 - abs(p) / 2
    }
}
