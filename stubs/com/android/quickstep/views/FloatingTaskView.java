// Stand-in for the base launcher framework's FloatingTaskView: a plain view so the project's layouts inflate.
package com.android.quickstep.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FloatingTaskView extends FrameLayout {
    public FloatingTaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
