// Stand-in for the base launcher framework's TaskbarView: a plain view so the project's layouts inflate.
package com.android.launcher3.taskbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TaskbarView extends FrameLayout {
    public TaskbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
