// Stand-in for the base launcher framework's StashedHandleView: a plain view so the project's layouts inflate.
package com.android.launcher3.taskbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StashedHandleView extends View {
    public StashedHandleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
