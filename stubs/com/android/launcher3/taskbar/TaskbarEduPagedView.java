// Stand-in for the base launcher framework's TaskbarEduPagedView: a plain view so the project's layouts inflate.
package com.android.launcher3.taskbar;

import android.content.Context;
import android.util.AttributeSet;

import com.android.launcher3.PagedView;
import com.android.launcher3.pageindicators.PageIndicatorDots;

public class TaskbarEduPagedView extends PagedView<PageIndicatorDots> {
    public TaskbarEduPagedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
