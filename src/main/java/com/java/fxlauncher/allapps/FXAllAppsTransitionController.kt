/*
 * Extends the launcher's all-apps transition with swipe styles read once from preferences. The
 * values "scrim", "zoom_out" and "zoom_in" take a scrim path, where the apps view fades and, for
 * the two zoom values, also scales. Any other value takes a color-blend path, where the container
 * background moves from the saved hotseat color to the scrim color. setupViews caches the views
 * and colors that the later calls use. onDragStart saves the hotseat color, setProgress blends it
 * on each frame, and onProgressAnimationEnd clears the blend and runs cleanup for the target state
 * that setStateWithAnimation stored.
 */
package com.java.fxlauncher.allapps

import android.animation.ArgbEvaluator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup

import androidx.core.graphics.ColorUtils

import com.android.launcher3.Launcher
import com.android.launcher3.LauncherAnimUtils.SCALE_PROPERTY
import com.android.launcher3.LauncherState
import com.android.launcher3.LauncherState.ALL_APPS_CONTENT
import com.android.launcher3.allapps.AllAppsContainerView
import com.android.launcher3.allapps.AllAppsTransitionController
import com.android.launcher3.anim.Interpolators.ACCEL
import com.android.launcher3.anim.Interpolators.ACCEL_5
import com.android.launcher3.anim.Interpolators.DEACCEL_2
import com.android.launcher3.anim.Interpolators.DEACCEL_3
import com.android.launcher3.anim.Interpolators.DEACCEL_5
import com.android.launcher3.anim.Interpolators.LINEAR
import com.android.launcher3.anim.Interpolators.ZOOM_IN
import com.android.launcher3.anim.Interpolators.ZOOM_OUT
import com.android.launcher3.anim.PendingAnimation
import com.android.launcher3.anim.PropertySetter
import com.android.launcher3.states.StateAnimationConfig
import com.android.launcher3.states.StateAnimationConfig.ANIM_ALL_APPS_FADE
import com.android.launcher3.views.ScrimView
import com.java.fxlauncher.FXDeviceProfile
import com.java.fxlauncher.FXHotseat
import com.java.fxlauncher.FXLauncher
import com.java.fxlauncher.getAllAppsScrimColor
import com.java.fxlauncher.preference.FXPreferenceManager
import com.java.fxlauncher.views.FXScrimView
import com.patrykmichalik.opto.core.firstBlocking

class FXAllAppsTransitionController(
    launcher: Launcher
) : AllAppsTransitionController(launcher) {

    /**
     * Null until setupViews runs; every use goes through ?., so calls made before that skip the
     * container.
     */
    private var mAppContainerView: FXLauncherAllAppsContainerView? = null

    /**
     * Having Evaluator to transform the color as needed
     */
    val mEvaluator = ArgbEvaluator()
    /**
     * Captured in onDragStart; stays 0 if no visible ColorDrawable was found, so the blend then
     * starts from fully transparent black.
     */
    private var mHotseatBgColor = 0
    /**
     * Assigned only in the color-blend branch of setupViews and read only in the color-blend
     * branch of setProgress.
     */
    private var mScrimBackgroundColor = 0
    private var fxScrimView: FXScrimView? = null
    private var fxHotseat: FXHotseat? = null
    val fxPrefs by lazy { FXPreferenceManager.getInstance(launcher) }
    /**
     * Placeholder that init replaces with the stored preference value.
     */
    var swipeType: String = "scrim"
    val startScale = 0.8f
    val pref = FXPreferenceManager.getInstance(launcher)

    var mToState: LauncherState = LauncherState.NORMAL
    private val mFXLauncher: FXLauncher = launcher as FXLauncher
    private val mFXProfile: FXDeviceProfile = launcher.getDeviceProfile() as FXDeviceProfile
    var scrimAllApps: Boolean

    init {
        swipeType = pref.swipeAllApps.firstBlocking()
        // Decided once at construction, so a later change to the preference does not switch paths
        // for this instance; any unrecognised value selects the color-blend path.
        scrimAllApps = swipeType == "scrim" || swipeType == "zoom_out" || swipeType == "zoom_in"
    }

    /**
     * Call this method when the drag starts
     * Remembers the hotseat background color when dragging towards all apps
     */
    fun onDragStart(toAllApps: Boolean) {
        // The scrim path never blends the hotseat color, so there is nothing to capture.
        if (scrimAllApps) return
        val hotseat: FXHotseat = mLauncher.hotseat as FXHotseat
        // Captures only when heading to all apps with the hotseat at rest, so a drag that starts
        // mid-transition keeps the color captured earlier.
        if (toAllApps && hotseat.translationY == 0f) {
            val background = hotseat.background
            if (background is ColorDrawable) {
                background.run {
                    // A fully transparent background is skipped and the previous mHotseatBgColor
                    // is kept; the color is saved before setBgAlpha(true) is called.
                    if (alpha > 0) {
                        mHotseatBgColor = color
                        hotseat.setBgAlpha(true)
                    }
                }
            }
        }
    }

    /**
     * Change the background to give the color change from Hotseat to Scrim if different or
     * else just move the Scrim
     */
    override fun setProgress(progress: Float) {
        // The base class positions mAppsView first; the zoom styles then pin translationY to 0 so
        // the view only fades and scales in place.
        super.setProgress(progress)
        if (scrimAllApps) {
            if (swipeType == "zoom_out" || swipeType == "zoom_in") {
                mAppsView.translationY = 0f
            }
        } else {
            // At progress 1 the amount is 0 and the color equals mHotseatBgColor; at progress 0
            // the amount is 1 and the color equals the scrim color. The decelerating curve moves
            // most of the hue change into the early part of that range.
            val amount = DEACCEL_3.getInterpolation(1 - progress)
            //Change the hotseat color first
            val finalHotseatColor =
                mEvaluator.evaluate(
                    amount,
                    mHotseatBgColor,
                    mScrimBackgroundColor
                ) as Int
            //Set the correct alpha based on the color change
            if (!scrimAllApps && fxHotseat?.backgroundAlpha == 0) {
                // When the hotseat background alpha is 0, the opacity is taken from a linear blend
                // while the hue follows the curved amount, so the two change at different rates.
                val scrimAlpha = Color.alpha(
                    mEvaluator.evaluate(
                        1 - progress,
                        mHotseatBgColor,
                        mScrimBackgroundColor
                    ) as Int
                )
                mAppContainerView?.setBackgroundColor(
                    ColorUtils.setAlphaComponent(
                        finalHotseatColor,
                        scrimAlpha
                    )
                )
            } else {
                mAppContainerView?.setBackgroundColor(finalHotseatColor)
            }
            fxScrimView?.mProgress = progress
        }
    }

    override fun setupViews(
        scrimView: ScrimView,
        appsView: AllAppsContainerView
    ) {
        super.setupViews(scrimView, appsView)
        // These casts throw if the launcher supplies views of other types.
        mAppContainerView = appsView as FXLauncherAllAppsContainerView
        fxScrimView = scrimView as FXScrimView
        fxHotseat = mLauncher.hotseat as FXHotseat
        // The container must know the mode before setStartingPosition lays itself out.
        mAppContainerView?.scrimAllApps = scrimAllApps
        mAppContainerView?.setStartingPosition()
        mAppContainerView?.mAllAppsComponent?.setVisibility(View.VISIBLE)
        // Scrim path: the outer view starts invisible and is faded by setAlphas while the inner
        // component stays opaque. Color-blend path: the outer view is opaque and the inner
        // component starts at 0.
        if (scrimAllApps) {
            mAppsView.setVisibility(View.VISIBLE)
            mAppsView.setAlpha(0f)
            mAppContainerView?.mAllAppsComponent?.setVisibility(View.VISIBLE)
            mAppContainerView?.mAllAppsComponent?.setAlpha(1f)
            fxScrimView?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            mAppsView.setVisibility(View.VISIBLE)
            mAppsView.setAlpha(1f)
            mAppContainerView?.mAllAppsComponent?.setVisibility(View.VISIBLE)
            mAppContainerView?.mAllAppsComponent?.setAlpha(0f)
            // The scrim color is read only here, so a theme change takes effect on the next
            // setupViews.
            mScrimBackgroundColor = getAllAppsScrimColor(mFXLauncher)
        }
    }

    override fun setAlphas(state: LauncherState, config: StateAnimationConfig, setter: PropertySetter) {
        if (scrimAllApps) {
            val zoomAnim = swipeType == "zoom_out" || swipeType == "zoom_in"
            // Bitmask test: true when the target state's visible elements include the all-apps
            // content flag.
            val allAppsVisible = state.getVisibleElements(mLauncher) and ALL_APPS_CONTENT != 0
            var interpolator = if (zoomAnim) ACCEL else config.getInterpolator(
                ANIM_ALL_APPS_FADE,
                ACCEL_5
            )
            // Closing toward NORMAL uses decelerating curves; every other target keeps the
            // accelerating curve chosen above.
            if (state === LauncherState.NORMAL) { // All apps is about to close
                interpolator =
                    if (zoomAnim) DEACCEL_2 else config.getInterpolator(
                        ANIM_ALL_APPS_FADE,
                        DEACCEL_5
                    )
            }

            setter.setViewAlpha(
                mAppsView,
                if (allAppsVisible) 1f else 0f,
                interpolator
            )

            // Use the statemanager to determine if All Apps is actually where the user is going,
            // to support the use case of going to spring loaded mode, but then canceling.
            val isTargetAllAppsScreen =
                state === LauncherState.ALL_APPS || mLauncher.stateManager.state === LauncherState.ALL_APPS
            // The scrim lets the apps view draw it only when all apps is the real destination.
            mScrimView.setDrawingController(if (isTargetAllAppsScreen) mAppsView else null)

            if (swipeType == "zoom_out") {
                if (allAppsVisible) {
                    // zoom_out enters by shrinking from 1.35 to 1 and exits by growing back to
                    // 1.35. The immediate scale set here is the start value that the setter
                    // animates from.
                    mAppsView.scaleX = 1.35f
                    mAppsView.scaleY = 1.35f
                    setter.setFloat(
                        mAppsView,
                        SCALE_PROPERTY,
                        1f,
                        ZOOM_IN
                    )
                } else {
                    // Start from full size and scale all apps up while it fades out
                    mAppsView.scaleX = 1f
                    mAppsView.scaleY = 1f
                    setter.setFloat(
                        mAppsView,
                        SCALE_PROPERTY,
                        1.35f,
                        ZOOM_IN
                    )
                }
            } else if (swipeType == "zoom_in") {
                if (allAppsVisible) {
                    // zoom_in enters by growing from startScale (0.8) to 1 and exits by shrinking
                    // back to 0.8.
                    mAppsView.scaleX = startScale
                    mAppsView.scaleY = startScale
                    setter.setFloat(
                        mAppsView,
                        SCALE_PROPERTY,
                        1f,
                        ZOOM_OUT
                    )
                } else {
                    // Start from full size and scale all apps down to
                    // startScale while it fades out
                    mAppsView.scaleX = 1f
                    mAppsView.scaleY = 1f
                    setter.setFloat(
                        mAppsView,
                        SCALE_PROPERTY,
                        startScale,
                        ZOOM_OUT
                    )
                }
            }
        } else {
            // Use the statemanager to determine if All Apps is actually where the user is going,
            // to support the use case of going to spring loaded mode, but then canceling.
            val isTargetAllAppsScreen =
                state === LauncherState.ALL_APPS || mLauncher.stateManager.state === LauncherState.ALL_APPS
            // The same destination check as the scrim path; here the scrim view is left at its
            // default size.
            mScrimView.setDrawingController(if (isTargetAllAppsScreen) mAppsView else null)
            val allAppsVisible = state.getVisibleElements(mLauncher) and ALL_APPS_CONTENT != 0
            val interpolator = config.getInterpolator(
                ANIM_ALL_APPS_FADE,
                LINEAR
            )
            // On the color-blend path only the inner component fades, linearly unless the config
            // overrides it, because the outer view carries the blended background.
            setter.setViewAlpha(
                mAppContainerView?.mAllAppsComponent,
                if (allAppsVisible) 1f else 0f,
                interpolator
            )
        }
    }

    override fun setStateWithAnimation(
        toState: LauncherState,
        config: StateAnimationConfig,
        builder: PendingAnimation
    ) {
        // Stored before the animation runs so that onProgressAnimationEnd can skip its cleanup
        // when the target is SPRING_LOADED.
        mToState = toState
        super.setStateWithAnimation(toState, config, builder)
    }

    override fun onProgressAnimationEnd() {
        //Do any post animation cleanup here
        if (mProgress == 1f) {
            if (mFXLauncher.fxTabs != null
                && FXLauncher.NEED_TO_RELOAD_FREQ
                && mToState != LauncherState.SPRING_LOADED) {
                // The flag is cleared before the reload, so one flag set triggers at most one
                // reload.
                FXLauncher.NEED_TO_RELOAD_FREQ = false
                mFXLauncher.loadFrequentlyApps()
            }
            // This reads the preference at every qualifying end, unlike swipeType, which is read
            // once.
            if (pref.pageIndicator.firstBlocking() == "dots" && mToState != LauncherState.SPRING_LOADED) {
                mFXLauncher.hidePageIndicatorDots()
            }
        }
        // On the color-blend path, any end other than progress 0 restores the hotseat and clears
        // the container color; at 0 the blended scrim color stays as the background.
        if (!scrimAllApps && mProgress != 0f) {
            (mLauncher.hotseat as FXHotseat).setBgAlpha(false)
            mAppContainerView?.setBackgroundColor(Color.TRANSPARENT)
        }
        // The base cleanup runs last, after this class has reset its own views.
        super.onProgressAnimationEnd()
    }
}
