// Stand-in for the base launcher framework's StateManager: moves the launcher between its states,
// at once or animated, through the workspace and all-apps handlers.
package com.android.launcher3.statemanager;

import android.animation.AnimatorSet;

import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherState;
import com.android.launcher3.anim.PendingAnimation;
import com.android.launcher3.anim.PropertySetter;
import com.android.launcher3.states.StateAnimationConfig;

public class StateManager {
    public static final long STATE_DURATION = 320;

    private final Launcher mLauncher;
    private LauncherState mState = LauncherState.NORMAL;
    private AnimatorSet mCurrentAnimation;

    public StateManager(Launcher launcher) {
        mLauncher = launcher;
    }

    public LauncherState getState() {
        return mState;
    }

    public void goToState(LauncherState state) {
        goToState(state, true);
    }

    public void goToState(LauncherState state, boolean animated) {
        // A repeat of the current state runs the whole transition again here; the library
        // StateManager returns early when already in that state with nothing animating.
        if (mCurrentAnimation != null) mCurrentAnimation.end();
        mLauncher.onStateSetStart(state);
        mState = state;
        StateAnimationConfig config = new StateAnimationConfig();
        if (!animated) {
            mLauncher.getWorkspace().getStateTransitionAnimation()
                    .setWorkspaceProperty(state, PropertySetter.NO_ANIM_PROPERTY_SETTER, config);
            mLauncher.getAllAppsController().setState(state);
            return;
        }
        PendingAnimation builder = new PendingAnimation(STATE_DURATION);
        mLauncher.getWorkspace().getStateTransitionAnimation().setWorkspaceProperty(state, builder, config);
        mLauncher.getAllAppsController().setStateWithAnimation(state, config, builder);
        mCurrentAnimation = builder.buildAnim();
        builder.addEndListener(() -> mCurrentAnimation = null);
        mCurrentAnimation.start();
    }
}
