// Stand-in for the base launcher framework's GroupedTaskView: a plain view so the project's layouts inflate.
package com.android.quickstep.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GroupedTaskView extends FrameLayout {
    public GroupedTaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
