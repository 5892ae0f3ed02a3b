/*
 * Hosts the all-apps view and sets the all-apps controller's scroll range delta each time insets
 * change, using the swipe style read once at construction. Scrim and zoom styles use a
 * height-based range, and the others use the bottom inset plus the hotseat.
 */
package com.java.fxlauncher.allapps

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet

import com.java.fxlauncher.R
import com.java.fxlauncher.preference.FXPreferenceManager
import com.patrykmichalik.opto.core.firstBlocking

class FXLauncherAllAppsContainerView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    FXAllAppsContainerView(context, attrs, defStyleAttr){
    var mBgColor: Int = 0
    val preferenceManager: FXPreferenceManager by lazy {
        FXPreferenceManager.getInstance(context)
    }
    lateinit var swipeType: String
    var scrimAllApps =false
    private val mBgDrawable = ColorDrawable()
    init{
        swipeType = preferenceManager.swipeAllApps.firstBlocking()
        scrimAllApps = swipeType == "scrim" || swipeType == "zoom_out" || swipeType == "zoom_in"
    }
    override fun setupHeader() {}

    override fun onFinishInflate() {
        super.onFinishInflate()
        mAllAppsComponent = findViewById(R.id.all_apps_component)
    }

    override fun setBackgroundColor(color: Int) {
        mBgColor = color
        super.setBackgroundColor(color)
    }

    override fun setInsets(insets: Rect) {
        super.setInsets(insets)
        setStartingPosition()
        mAllAppsComponent.onInsetChanged(insets)
    }
    fun setStartingPosition() {
        if (scrimAllApps) {
            // For example, availableHeightPx 2000 and allAppsOpenVerticalTranslate 300 give 2000 -
            // 150 = 1850, with the halving done as integer division.
            mLauncher.allAppsController.setScrollRangeDelta(mLauncher.deviceProfile.availableHeightPx - (mLauncher.deviceProfile.allAppsOpenVerticalTranslate / 2).toFloat())
        } else {
            // A bottom inset of 48 plus a hotseat of 200 gives 248; vertical bar layouts use 0
            // instead.
            mLauncher.allAppsController.setScrollRangeDelta((mInsets.bottom + mLauncher.deviceProfile.hotseatBarSizePx).toFloat().let { if (mLauncher.deviceProfile.isVerticalBarLayout) 0f else it })
        }
    }
    // Only changes the private drawable's color; unlike setBackgroundColor, it neither records
    // mBgColor nor changes the view background.
    fun setBgColor(color: Int) {
        mBgDrawable.color = color
    }
}
