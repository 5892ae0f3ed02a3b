/*
 * Adds only a public progress field to the launcher's scrim; the three constructors pass straight
 * through to ScrimView, so it inflates from layouts like its base.
 */
package com.java.fxlauncher.views;

import android.content.Context;
import android.util.AttributeSet;

import com.android.launcher3.views.ScrimView;

/**
 * The scrim behind all apps; the transition controller sets its progress as all apps slides.
 */
public class FXScrimView extends ScrimView {
    /**
     * Public and mutable so it can be written from outside; it starts at 1 until a transition sets
     * it.
     */
    public float mProgress = 1f;

    public FXScrimView(Context context) {
        super(context);
    }

    public FXScrimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FXScrimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
