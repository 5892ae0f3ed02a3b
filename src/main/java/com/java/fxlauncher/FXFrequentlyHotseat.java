/*
 * Hotseat variant that hides its search box when constructed and, on reset, clears all child views
 * instead of running the base reset. Touch events go straight to the base class.
 */
package com.java.fxlauncher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.android.launcher3.Hotseat;

public class FXFrequentlyHotseat extends Hotseat {

    public FXFrequentlyHotseat(Context context) {
        this(context, null);
    }

    public FXFrequentlyHotseat(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FXFrequentlyHotseat(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mQsb.setVisibility(GONE);
    }

    @Override
    public void resetLayout(boolean hasVerticalHotseat) {
        // Removes every child without requesting a new layout pass. Callers repopulate afterwards.
        removeAllViewsInLayout();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }
}
