// Stand-in for the base launcher framework's AllAppsTransitionController: slides all apps
// between closed (progress 1, below the screen) and open (progress 0).
package com.android.launcher3.allapps;

import android.util.FloatProperty;

import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherState;
import com.android.launcher3.anim.Interpolators;
import com.android.launcher3.anim.PendingAnimation;
import com.android.launcher3.anim.PropertySetter;
import com.android.launcher3.states.StateAnimationConfig;
import com.android.launcher3.views.ScrimView;

public class AllAppsTransitionController {
    public static final FloatProperty<AllAppsTransitionController> ALL_APPS_PROGRESS =
            new FloatProperty<AllAppsTransitionController>("allAppsProgress") {
                @Override
                public Float get(AllAppsTransitionController controller) {
                    return controller.mProgress;
                }

                @Override
                public void setValue(AllAppsTransitionController controller, float progress) {
                    controller.setProgress(progress);
                }
            };

    protected final Launcher mLauncher;
    protected AllAppsContainerView mAppsView;
    protected ScrimView mScrimView;
    protected float mProgress = 1f;
    protected float mShiftRange;
    private float mScrollRangeDelta = 0;

    public AllAppsTransitionController(Launcher launcher) {
        mLauncher = launcher;
        mShiftRange = launcher.getDeviceProfile().heightPx;
    }

    public void setProgress(float progress) {
        mProgress = progress;
        mAppsView.setTranslationY(mProgress * mShiftRange);
    }

    public void setScrollRangeDelta(float delta) {
        mScrollRangeDelta = delta;
        mShiftRange = mLauncher.getDeviceProfile().heightPx - mScrollRangeDelta;
        if (mAppsView != null) mAppsView.setTranslationY(mProgress * mShiftRange);
    }

    public void setupViews(ScrimView scrimView, AllAppsContainerView appsView) {
        mScrimView = scrimView;
        mAppsView = appsView;
    }

    public void setState(LauncherState state) {
        setProgress(state.getVerticalProgress(mLauncher));
        setAlphas(state, new StateAnimationConfig(), PropertySetter.NO_ANIM_PROPERTY_SETTER);
        onProgressAnimationEnd();
    }

    public void setStateWithAnimation(LauncherState toState, StateAnimationConfig config,
            PendingAnimation builder) {
        // The fixed DEACCEL curve is this stub's own; the real controller takes the curve from
        // config.
        builder.setFloat(this, ALL_APPS_PROGRESS, toState.getVerticalProgress(mLauncher),
                Interpolators.DEACCEL);
        setAlphas(toState, config, builder);
        builder.addEndListener(this::onProgressAnimationEnd);
    }

    public void setAlphas(LauncherState state, StateAnimationConfig config, PropertySetter setter) {
        boolean visible = (state.getVisibleElements(mLauncher) & LauncherState.ALL_APPS_CONTENT) != 0;
        // This stub ignores config and fades only the whole panel with a linear curve.
        setter.setViewAlpha(mAppsView, visible ? 1f : 0f, Interpolators.LINEAR);
    }

    public void onProgressAnimationEnd() {
    }
}
