// Stand-in for the base launcher framework's Interpolators: the curves the state animations use.
package com.android.launcher3.anim;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public class Interpolators {
    public static final Interpolator LINEAR = new LinearInterpolator();
    public static final Interpolator ACCEL = new AccelerateInterpolator();
    public static final Interpolator ACCEL_5 = new AccelerateInterpolator(5);
    public static final Interpolator DEACCEL = new DecelerateInterpolator();
    public static final Interpolator DEACCEL_2 = new DecelerateInterpolator(2);
    public static final Interpolator DEACCEL_3 = new DecelerateInterpolator(3);
    public static final Interpolator DEACCEL_5 = new DecelerateInterpolator(5);
    public static final Interpolator ACCEL_DEACCEL = new AccelerateDecelerateInterpolator();
    /**
     * ZOOM_IN and ZOOM_OUT are stock decelerate and accelerate curves in this stub; the
     * framework's are its own zoom curves.
     */
    public static final Interpolator ZOOM_IN = new DecelerateInterpolator(1.5f);
    public static final Interpolator ZOOM_OUT = new AccelerateInterpolator(1.5f);
}
