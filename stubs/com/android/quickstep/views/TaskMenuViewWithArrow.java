// Stand-in for the base launcher framework's TaskMenuViewWithArrow: a plain view so the project's layouts inflate.
package com.android.quickstep.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TaskMenuViewWithArrow extends FrameLayout {
    public TaskMenuViewWithArrow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
