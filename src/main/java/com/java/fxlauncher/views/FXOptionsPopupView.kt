package com.java.fxlauncher.views

import android.animation.AnimatorSet
import android.content.Context
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import com.android.launcher3.config.FeatureFlags
import com.android.launcher3.graphics.TriangleShape
import com.android.launcher3.views.BaseDragLayer
import com.android.launcher3.views.OptionsPopupView
import com.java.fxlauncher.R
import com.java.fxlauncher.preference.FXPreferenceManager
import com.java.fxlauncher.theme.ColorTokens
import com.java.fxlauncher.theme.DrawableTokens

class FXOptionsPopupView(context: Context, attrs: AttributeSet) :
    OptionsPopupView(context, attrs) {
    private val pref = FXPreferenceManager.INSTANCE.get(context)

    /**
     * Assigns proper margins and backgrounds to popup items.
     */
    override fun assignMarginsAndBackgrounds(viewGroup: ViewGroup, backgroundColor: Int) {
        // the white theme forces a white background
        var color = backgroundColor
        if (pref.launcherTheme.get() == "white") {
            color = Color.WHITE
        }
        val colors =
            if (color == Color.TRANSPARENT) mColors else null
        // count the number of shortcuts added
        var totalVisibleShortcuts = 0
        // Visible shortcuts are counted first so the second pass knows which one is last.
        var numItems = viewGroup.childCount
        for (i in 0 until numItems) {
            val item = viewGroup.getChildAt(i)
            if (item.visibility == VISIBLE && isShortcutOrWrapper(item)) {
                totalVisibleShortcuts++
            }
        }
        // assign items background and margin
        var shortcutCount = 0
        var visibleCount = 0
        var lastView: View? = null
        val mergedAnim = AnimatorSet()
        numItems = viewGroup.childCount
        for (i in 0 until numItems) {
            val item = viewGroup.getChildAt(i)
            if (item.visibility != VISIBLE) {
                continue
            }
            // Margins go below the previous item, so the final visible item keeps a zero bottom
            // margin.
            if (lastView != null) {
                // separate the previous item from this one
                (lastView.layoutParams as MarginLayoutParams).bottomMargin = mMargin
            }
            (item.layoutParams as MarginLayoutParams).bottomMargin = 0
            if (colors != null) {
                // Transparent base colors cycle through mColors; with three colors the fifth
                // visible item gets colors[1].
                color = colors[visibleCount % colors.size]
            }
            if (!FeatureFlags.ENABLE_LOCAL_COLOR_POPUPS.get()) {
                // assign the color on the popup below the anchor view
                if (!mIsAboveIcon && visibleCount == 0 && viewGroup === this) {
                    // populate the color for the popup arrow
                    mArrowColor = color
                } else if (mIsAboveIcon) {
                    // populate the color for the popup arrow
                    mArrowColor = color
                }
            }
            if (item is ViewGroup &&
                item.getTag() == mIterateChildrenTag
            ) {
                // rows tagged for iteration get their children styled instead
                assignMarginsAndBackgrounds(item, color)
                // A tagged group counts as one visible item here; its children are styled by the
                // recursive call.
                visibleCount++
                lastView = item
                continue
            } else if (isShortcutOrWrapper(item)) {
                // assign the single item background to each individual item, it can be a deep
                // shortcut or a system shortcut
                val middleItem: Drawable =
                    DrawableTokens.MiddleItemPrimary.resolve(getContext())
                        .getConstantState()!!.newDrawable()
                if (mOutlineRadius == 0f) {
                    (middleItem as GradientDrawable).cornerRadius = 0f
                }
                when {
                    // With no visible shortcuts neither branch matches and no background is set.
                    totalVisibleShortcuts == 1 -> {
                        // is a popup with only one shortcut
                        item.setBackground(DrawableTokens.SingleItemPrimary.resolve(getContext()))
                    }
                    totalVisibleShortcuts > 1 -> {
                        if (shortcutCount == 0) {
                            // first shortcut of the popup
                            item.setBackground(mRoundedTop.getConstantState().newDrawable())
                        } else if (shortcutCount == totalVisibleShortcuts - 1) {
                            // last shortcut of the popup
                            item.setBackground(mRoundedBottom.getConstantState().newDrawable())
                        } else {
                            // middle shortcut of the popup
                            item.setBackground(middleItem)
                        }
                        shortcutCount++
                    }
                }
            }

            // tint the item unless local color popups are enabled
            if (!FeatureFlags.ENABLE_LOCAL_COLOR_POPUPS.get()) {
                setChildColor(item, color, mergedAnim)
            }

            // save the current item as the last item
            visibleCount++
            lastView = item
        }
        // Zero duration applies the collected color changes at once.
        mergedAnim.setDuration(0).start()

        // request a measure
        measure(0, 0)
    }

    override fun reorderAndShow(viewsToFlip: Int) {
        // This runs after the parent's version, so the arrow background set here replaces any
        // earlier one.
        super.reorderAndShow(viewsToFlip)

        // The arrow takes the Surface color, not the mArrowColor picked from the items.
        val bgColor = ColorTokens.Surface.resolveColor(context)
        val params = mArrow.getLayoutParams() as BaseDragLayer.LayoutParams
        val arrow = ShapeDrawable(
            TriangleShape.create(
                params.width.toFloat(), params.height.toFloat(), !mIsAboveIcon
            )
        )
        val paint = arrow.paint
        paint.setColor(bgColor)
        val arrowCornerRadius = resources.getDimensionPixelSize(R.dimen.popup_arrow_corner_radius)
        // The corner effect rounds the triangle's tips by the popup_arrow_corner_radius dimension.
        paint.setPathEffect(CornerPathEffect(arrowCornerRadius.toFloat()))
        mArrow.setBackground(arrow)
    }
}
