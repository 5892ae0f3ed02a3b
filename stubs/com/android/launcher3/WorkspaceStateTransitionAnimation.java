// Stand-in for the base launcher framework's WorkspaceStateTransitionAnimation: places the
// workspace and hotseat for a state (scale, offset, page alpha) and tints the scrim over them.
package com.android.launcher3;

import com.android.launcher3.anim.Interpolators;
import com.android.launcher3.anim.PropertySetter;
import com.android.launcher3.states.StateAnimationConfig;

public class WorkspaceStateTransitionAnimation {
    protected final Launcher mLauncher;
    protected final Workspace<?> mWorkspace;

    public WorkspaceStateTransitionAnimation(Launcher launcher, Workspace<?> workspace) {
        mLauncher = launcher;
        mWorkspace = workspace;
    }

    public void setWorkspaceProperty(LauncherState toState, PropertySetter propertySetter,
            StateAnimationConfig config) {
        // Only scale and translationY are applied here; the real class also applies translationX,
        // the hotseat's own scale and the per-page alpha from the PageAlphaProvider.
        LauncherState.ScaleAndTranslation sat = toState.getWorkspaceScaleAndTranslation(mLauncher);
        propertySetter.setFloat(mWorkspace, LauncherAnimUtils.SCALE_PROPERTY, sat.scale,
                config.getInterpolator(StateAnimationConfig.ANIM_WORKSPACE_SCALE, Interpolators.ZOOM_OUT));
        propertySetter.setFloat(mWorkspace, LauncherAnimUtils.VIEW_TRANSLATE_Y, sat.translationY,
                config.getInterpolator(StateAnimationConfig.ANIM_WORKSPACE_TRANSLATE, Interpolators.ZOOM_OUT));
        boolean showHotseat = (toState.getVisibleElements(mLauncher) & LauncherState.HOTSEAT_ICONS) != 0;
        propertySetter.setViewAlpha(mLauncher.getHotseat(), showHotseat ? 1f : 0f,
                config.getInterpolator(StateAnimationConfig.ANIM_WORKSPACE_FADE, Interpolators.ACCEL));
        propertySetter.setViewAlpha(mWorkspace, showHotseat ? 1f : 0f,
                config.getInterpolator(StateAnimationConfig.ANIM_WORKSPACE_FADE, Interpolators.ACCEL));
        propertySetter.setViewBackgroundColor(mLauncher.mScrimView, toState.getWorkspaceScrimColor(mLauncher),
                config.getInterpolator(StateAnimationConfig.ANIM_WORKSPACE_FADE, Interpolators.ACCEL));
    }
}
