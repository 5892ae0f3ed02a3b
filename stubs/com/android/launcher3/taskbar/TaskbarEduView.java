// Stand-in for the base launcher framework's TaskbarEduView: a plain view so the project's layouts inflate.
package com.android.launcher3.taskbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TaskbarEduView extends FrameLayout {
    public TaskbarEduView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
