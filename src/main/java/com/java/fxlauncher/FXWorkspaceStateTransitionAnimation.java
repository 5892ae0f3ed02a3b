/*
 * Extends workspace state transitions so the workspace's page indicator dots fade and slide with
 * the rest. Before the base workspace animation is set up, the dots get a target alpha from the
 * target state's visible-element flags. They also get the hotseat's vertical translation, each
 * applied through the property setter with an interpolator from the config.
 */
package com.java.fxlauncher;

import android.view.animation.Interpolator;

import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherAnimUtils;
import com.android.launcher3.LauncherState;
import com.android.launcher3.Workspace;
import com.android.launcher3.WorkspaceStateTransitionAnimation;
import com.android.launcher3.anim.Interpolators;
import com.android.launcher3.anim.PropertySetter;
import com.android.launcher3.states.StateAnimationConfig;

public class FXWorkspaceStateTransitionAnimation extends WorkspaceStateTransitionAnimation {

    FXWorkspace mFXWorkspace;

    public FXWorkspaceStateTransitionAnimation(Launcher launcher, Workspace workspace) {
        super(launcher, workspace);
        // Requires the workspace to be an FXWorkspace so the dots view can be reached.
        mFXWorkspace = (FXWorkspace)workspace;
    }

    @Override
    public void setWorkspaceProperty(
                LauncherState toState, PropertySetter propertySetter, StateAnimationConfig config) {
        // Fade the page indicator dots in or out depending on the target state's visible elements
        LauncherState.PageAlphaProvider pageAlphaProvider = toState.getWorkspacePageAlphaProvider(mLauncher);
        // The dots end fully opaque only when bit 0x40 is set in the target state's visible
        // elements; otherwise they fade to zero.
        boolean showPageIndicator = (toState.getVisibleElements(mLauncher) & 0x40) != 0;
        float pageIndicatorAlpha = showPageIndicator ? 1f : 0f;
        // Uses the configured fade interpolator, falling back to the page alpha provider's.
        Interpolator interpolator = config.getInterpolator(StateAnimationConfig.ANIM_WORKSPACE_FADE, pageAlphaProvider.interpolator);
        propertySetter.setViewAlpha(mFXWorkspace.mFXPageIndicatorDots, pageIndicatorAlpha, interpolator);
        // Move the page indicator dots along with the hotseat
        LauncherState.ScaleAndTranslation targetScaleAndTranslation = toState.getHotseatScaleAndTranslation(mLauncher);
        // Uses the interpolator configured for index 5, falling back to ANIM_WORKSPACE_TRANSLATE and
        // then to ZOOM_OUT.
        interpolator = config.getInterpolator(5,
                config.getInterpolator(StateAnimationConfig.ANIM_WORKSPACE_TRANSLATE, Interpolators.ZOOM_OUT));
        // Targets the hotseat's translationY so the dots and hotseat end at the same offset.
        propertySetter.setFloat(mFXWorkspace.mFXPageIndicatorDots, LauncherAnimUtils.VIEW_TRANSLATE_Y,
                targetScaleAndTranslation.translationY, interpolator);
        // Runs after the dots are set so the base workspace properties join the same setter.
        super.setWorkspaceProperty(toState, propertySetter, config);
    }
}
