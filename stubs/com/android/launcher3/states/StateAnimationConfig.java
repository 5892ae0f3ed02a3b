// Stand-in for the base launcher framework's StateAnimationConfig: the duration of a state
// change and the interpolators chosen per part of it.
package com.android.launcher3.states;

import android.view.animation.Interpolator;

public class StateAnimationConfig {
    public static final int ANIM_WORKSPACE_SCALE = 1;
    public static final int ANIM_WORKSPACE_TRANSLATE = 2;
    public static final int ANIM_WORKSPACE_FADE = 3;
    public static final int ANIM_HOTSEAT_TRANSLATE = 5;
    public static final int ANIM_ALL_APPS_FADE = 10;
    private static final int ANIM_TYPES_COUNT = 20;

    public long duration;
    private final Interpolator[] mInterpolators = new Interpolator[ANIM_TYPES_COUNT];

    public Interpolator getInterpolator(int animId, Interpolator fallback) {
        return mInterpolators[animId] == null ? fallback : mInterpolators[animId];
    }

    public void setInterpolator(int animId, Interpolator interpolator) {
        mInterpolators[animId] = interpolator;
    }
}
