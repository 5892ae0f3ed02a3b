/*
 * Search bar card holding a query field and icon buttons. On inflation it looks up its child
 * views, wires the clear button, tints the field and icons with the primary text color, builds a
 * styled hint and gives the icon ripples rounded masks. It then subscribes to the icon-shape
 * preference for as long as the view is attached; each emission updates the mask id on
 * CustomAdaptiveIconDrawable and rebuilds the card background, which also reads the theme and
 * drawer-opacity preferences.
 */
package com.java.fxlauncher.views

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.PaintDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.widget.EditText
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.core.graphics.ColorUtils

import com.android.launcher3.Launcher
import com.java.fxlauncher.FXLauncherApp
import com.java.fxlauncher.R
import com.java.fxlauncher.icons.CustomAdaptiveIconDrawable
import com.java.fxlauncher.preference.FXPreferenceManager
import com.java.fxlauncher.qsb.FXLensIconView
import com.java.fxlauncher.qsb.FXVoiceSearchIconView
import com.java.fxlauncher.theme.ColorTokens
import com.java.fxlauncher.util.getCornerRadii
import com.java.fxlauncher.util.viewAttachedScope
import com.patrykmichalik.opto.core.firstBlocking
import com.patrykmichalik.opto.core.onEach

import kotlin.math.max

class FXHomeScreenSearchViewCard(context: Context, attrs: AttributeSet) : CardView(context, attrs) {
    private lateinit var preferenceManager: FXPreferenceManager

    lateinit var mEditSearch: EditText
    lateinit var mBtnSearch: ImageView
    lateinit var btnGoogleLens: FXLensIconView
    lateinit var mBtnMic: FXVoiceSearchIconView
    lateinit var mBtnClear: ImageView

    var mQuery = ""

    /**
     * The cast throws ClassCastException if the launcher returned for this context is not an
     * FXLauncherApp.
     */
    var mLauncher: FXLauncherApp = Launcher.getLauncher(context) as FXLauncherApp

    override fun onFinishInflate() {
        super.onFinishInflate()

        mEditSearch = findViewById(R.id.editSearch)
        mBtnSearch = findViewById(R.id.btnSearch)
        mBtnSearch.setOnClickListener {

        }
        btnGoogleLens = findViewById(R.id.btnGoogleLens)
        btnGoogleLens.setOnClickListener {

        }
        mBtnMic = findViewById(R.id.btnMic)
        mBtnClear = findViewById(R.id.btnClear)
        // Clearing resets both the stored query and the visible text.
        mBtnClear.setOnClickListener {
            mQuery = ""
            mEditSearch.setText(mQuery)
        }

        // Must be assigned before the subscription below, because setUpBackground reads it.
        preferenceManager = FXPreferenceManager.getInstance(context)

        val primaryColor = ColorTokens.TextColorPrimary.resolveColor(context)
        // Alpha 0x64 is 100 of 255, so the hint shows at roughly 39% of the primary color.
        val hintColor =
            ColorUtils.setAlphaComponent(primaryColor, 0x64)
        mEditSearch.setTextColor(ColorTokens.TextColorPrimary.resolveColor(context))
        mEditSearch.setHintTextColor(hintColor)
        mBtnSearch.setColorFilter(primaryColor)
        mBtnClear.setColorFilter(primaryColor)
        mBtnMic.setColorFilter(primaryColor)

        // Both calls use the lateinit views found above, so they must stay after the findViewById
        // lines.
        setSpannableSearchHint()
        clipIconRipples()

        // Re-apply the background whenever the icon shape changes
        preferenceManager.iconShape.onEach(viewAttachedScope) {
            // Writes the mask id through the class name, so every reader of sMaskId sees the new
            // shape, not only this card.
            CustomAdaptiveIconDrawable.sMaskId = it
            setUpBackground()
        }

    }

    /**
     * Enlarges the whole hint by 1.25x, bolds characters 0 to 6 and sets 6 to 10 to normal style;
     * the hint string needs at least 10 characters or setSpan throws.
     */
    fun setSpannableSearchHint() {
        val hintText = SpannableStringBuilder(resources.getString(R.string.search_hint_toolbar))
        val boldStyle = StyleSpan(Typeface.BOLD)
        val normalStyle = StyleSpan(Typeface.NORMAL)
        hintText.setSpan(RelativeSizeSpan(1.25f), 0, hintText.length, 0)
        hintText.setSpan(boldStyle, 0, 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        hintText.setSpan(normalStyle, 6, 10, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        mEditSearch.hint = hintText
    }

    /**
     * Gives the clear, mic and lens buttons a transparent PaintDrawable with the icon corner
     * radius, whose outline shapes and clips their ripples; the search button is not included.
     */
    private fun clipIconRipples() {
        val iconRadius = getCornerRadii(context, true)
        val views: MutableList<ImageView> = ArrayList()
        views.add(mBtnClear)
        views.add(mBtnMic)
        views.add(btnGoogleLens)
        for (view in views) {
            // Outline clipping is switched on only for a positive radius, so a radius of 0 leaves
            // ripples unclipped.
            view.clipToOutline = iconRadius > 0
            val rippleMask = PaintDrawable(Color.TRANSPARENT)
            rippleMask.setCornerRadius(iconRadius)
            view.background = rippleMask
        }
    }

    /**
     * Picks the card color from the theme preference, applies the corner radius and sets the card
     * alpha from the drawer opacity.
     */
    private fun setUpBackground() {
        val color: Int
        if (preferenceManager.launcherTheme.get() == "white") {
            // In the white theme the color resolves against the launcher; otherwise it resolves
            // against the view context.
            color = ColorTokens.SearchViewWhiteBackground.resolveColor(mLauncher)
        } else {
            color = ColorTokens.SearchViewBackground.resolveColor(
                context
            )
        }
        val radius = getCornerRadii(context, false)

        // Reads the current opacity synchronously on the calling thread.
        val opacity = preferenceManager.drawerOpacity.firstBlocking()
        setClipToOutline(false)
        setRadius(radius)
        setCardBackgroundColor(color)
        // The alpha never drops below 0.58: an opacity of 0.3 yields 0.58, while 0.9 stays 0.9.
        setAlpha(max(0.58f, opacity))

    }
}
