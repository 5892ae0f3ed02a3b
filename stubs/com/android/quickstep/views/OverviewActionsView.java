// Stand-in for the base launcher framework's OverviewActionsView: a plain view so the project's layouts inflate.
package com.android.quickstep.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class OverviewActionsView extends FrameLayout {
    public OverviewActionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
