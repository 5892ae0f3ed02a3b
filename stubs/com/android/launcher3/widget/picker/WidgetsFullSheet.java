// Stand-in for the base launcher framework's WidgetsFullSheet: a plain view so the project's layouts inflate.
package com.android.launcher3.widget.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class WidgetsFullSheet extends FrameLayout {
    public WidgetsFullSheet(Context context) {
        super(context);
    }

    public WidgetsFullSheet(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WidgetsFullSheet(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
