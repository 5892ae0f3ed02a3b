// Stand-in for the base launcher framework's StateAnimationConfig: the interpolator chosen per part
// of a state change; none is chosen here, so each part takes the fallback it asks with.
package com.android.launcher3.states;

import android.view.animation.Interpolator;

public class StateAnimationConfig {
    public static final int ANIM_WORKSPACE_SCALE = 1;
    public static final int ANIM_WORKSPACE_TRANSLATE = 2;
    public static final int ANIM_WORKSPACE_FADE = 3;
    public static final int ANIM_ALL_APPS_FADE = 10;

    public Interpolator getInterpolator(int animId, Interpolator fallback) {
        return fallback;
    }
}
