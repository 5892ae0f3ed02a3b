// Stand-in for the base launcher framework's TaskbarScrimView: a plain view so the project's layouts inflate.
package com.android.launcher3.taskbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TaskbarScrimView extends View {
    public TaskbarScrimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
