/*
 * Page dots that can fade themselves out. hideAfterDelay schedules a fade 1000 ms later when
 * auto-hide is on. setToAlpha animates the dots to any alpha over 150 ms. Turning auto-hide off
 * drops a pending fade.
 */
package com.java.fxlauncher.pageindicators;

import android.content.Context;
import android.util.AttributeSet;

import com.android.launcher3.pageindicators.PageIndicatorDots;

/**
 * Page dots that can fade out by themselves a moment after they were shown.
 */
public class FXPageIndicatorDots extends PageIndicatorDots {

    private static final long HIDE_DELAY = 1000;
    private static final long FADE_DURATION = 150;

    private boolean mShouldAutoHide;
    /**
     * Kept as one instance so removeCallbacks can find and cancel the same posted fade.
     */
    private final Runnable mHideRunnable = () -> setToAlpha(0);

    public FXPageIndicatorDots(Context context) {
        super(context);
    }

    public FXPageIndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FXPageIndicatorDots(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setShouldAutoHide(boolean shouldAutoHide) {
        mShouldAutoHide = shouldAutoHide;
        // Turning auto-hide off also cancels a fade that is already scheduled.
        if (!shouldAutoHide) removeCallbacks(mHideRunnable);
    }

    public void setToAlpha(float alpha) {
        // Cancelling first stops a running fade, so it cannot fight the new target.
        animate().cancel();
        animate().alpha(alpha).setDuration(FADE_DURATION);
    }

    /** Fades the dots out after a moment, when they auto-hide. */
    public void hideAfterDelay() {
        // Removing first restarts the timer. Calls at 0 ms and 600 ms therefore fade the dots at
        // 1600 ms, not at 1000 ms.
        removeCallbacks(mHideRunnable);
        if (mShouldAutoHide) postDelayed(mHideRunnable, HIDE_DELAY);
    }
}
