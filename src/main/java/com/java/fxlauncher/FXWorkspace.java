/*
 * The home-screen workspace, typed to the FX page indicator. It also keeps a lazily found
 * reference to separate page dots that live in its parent view.
 */
package com.java.fxlauncher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.android.launcher3.Workspace;
import com.java.fxlauncher.pageindicators.FXPageIndicatorDots;
import com.java.fxlauncher.pageindicators.FXWorkspacePageIndicator;

/**
 * The home screen pages, with the page indicator dots that sit beside them in the launcher layout.
 */
public class FXWorkspace extends Workspace<FXWorkspacePageIndicator> {

    /**
     * Null until the first successful lookup in getFXPageIndicatorDots.
     */
    public FXPageIndicatorDots mFXPageIndicatorDots;

    public FXWorkspace(Context context) {
        super(context);
    }

    public FXWorkspace(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FXWorkspace(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The dots in the workspace's parent, looked up once. */
    public FXPageIndicatorDots getFXPageIndicatorDots() {
        // Before the workspace is attached, this returns null, and a later call tries again.
        if (mFXPageIndicatorDots == null && getParent() != null) {
            mFXPageIndicatorDots = ((View) getParent()).findViewById(R.id.page_indicator_dot);
            // The marker count is set once, from the page count at lookup time; pages added later
            // are not counted here.
            mFXPageIndicatorDots.setMarkersCount(getChildCount());
        }
        return mFXPageIndicatorDots;
    }
}
