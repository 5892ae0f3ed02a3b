/*
 * Draws a filled divider bar whose horizontal extent shrinks symmetrically toward the center as
 * the progress set through setProgress rises. The bar spans the full width at progress 0 and
 * tab_min_width at progress 1. Each setProgress call stores the value and invalidates, so onDraw
 * recomputes the edges on the next frame.
 */
package com.java.fxlauncher.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.graphics.ColorUtils

import com.android.launcher3.Utilities
import com.java.fxlauncher.R
import com.java.fxlauncher.theme.ColorTokens

class FXAllAppDividerView(context: Context, attrs: AttributeSet) :
    View(context, attrs) {
    private val mPaint: Paint = Paint()

    private val minWidth = resources.getDimensionPixelSize(R.dimen.tab_min_width)

    private var mProgress = 0f
    private var radius = 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Integer division, then scaled by progress: width 400 and minWidth 100 give xOffset 150,
        // so progress 0.5 draws from 75 to 325; progress is not clamped, so values above 1 pull
        // the edges inside minWidth.
        val xOffset = ((width - minWidth) / 2).toFloat()

        val xFrom = xOffset * mProgress
        val xTo = width - (xOffset * mProgress)

        canvas.drawRoundRect(
            xFrom,
            0f,
            xTo,
            height.toFloat(),
            radius,
            radius,
            mPaint
        )
    }

    init {
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.FILL
        // Primary text color with alpha 75 in dark theme or 30 otherwise.
        mPaint.color = ColorUtils.setAlphaComponent(
            ColorTokens.TextColorPrimary.resolveColor(context),
            if (Utilities.isDarkTheme(context)) 75 else 30
        )
    }

    fun setProgress(progress: Float) {
        mProgress = progress
        invalidate()
    }
}
