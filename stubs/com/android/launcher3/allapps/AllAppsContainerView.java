// Stand-in for the base launcher framework's AllAppsContainerView: a plain view so the project's layouts inflate.
package com.android.launcher3.allapps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AllAppsContainerView extends FrameLayout {
    public AllAppsContainerView(Context context) {
        super(context);
    }

    public AllAppsContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AllAppsContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
