// Stand-in for the base launcher framework's WorkspacePageIndicator: the home screen's page line; it
// draws nothing here.
package com.android.launcher3.pageindicators;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WorkspacePageIndicator extends View implements PageIndicator {
    /**
     * Ignored here; the framework's indicator draws a line that tracks the scroll.
     */
    @Override
    public void setScroll(int currentScroll, int totalScroll) {
    }

    @Override
    public void setActiveMarker(int activePage) {
    }

    @Override
    public void setMarkersCount(int numMarkers) {
    }

    public WorkspacePageIndicator(Context context) {
        super(context);
    }

    public WorkspacePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WorkspacePageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
