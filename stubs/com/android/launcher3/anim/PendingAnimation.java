// Stand-in for the base launcher framework's PendingAnimation: collects property changes into
// one animator set.
package com.android.launcher3.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.graphics.drawable.ColorDrawable;
import android.util.Property;
import android.view.View;

public class PendingAnimation extends PropertySetter {
    private final AnimatorSet mAnim = new AnimatorSet();
    private final long mDuration;

    public PendingAnimation(long duration) {
        mDuration = duration;
    }

    public void add(Animator anim) {
        anim.setDuration(mDuration);
        mAnim.playTogether(anim);
    }

    @Override
    public void setViewAlpha(View view, float alpha, TimeInterpolator interpolator) {
        if (view == null || view.getAlpha() == alpha) return;
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, View.ALPHA, alpha);
        anim.setInterpolator(interpolator);
        add(anim);
    }

    @Override
    public void setViewBackgroundColor(View view, int color, TimeInterpolator interpolator) {
        if (view == null) return;
        int from = view.getBackground() instanceof ColorDrawable ? ((ColorDrawable) view.getBackground()).getColor() : 0;
        ObjectAnimator anim = ObjectAnimator.ofArgb(view, "backgroundColor", from, color);
        anim.setInterpolator(interpolator);
        add(anim);
    }

    @Override
    public <T> void setFloat(T target, Property<T, Float> property, float value, TimeInterpolator interpolator) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(target, property, value);
        anim.setInterpolator(interpolator);
        add(anim);
    }

    public void addEndListener(Runnable onEnd) {
        mAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onEnd.run();
            }
        });
    }

    public AnimatorSet buildAnim() {
        return mAnim;
    }
}
