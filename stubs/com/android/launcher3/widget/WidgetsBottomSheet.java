// Stand-in for the base launcher framework's WidgetsBottomSheet: a plain view so the project's layouts inflate.
package com.android.launcher3.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class WidgetsBottomSheet extends FrameLayout {
    public WidgetsBottomSheet(Context context) {
        super(context);
    }

    public WidgetsBottomSheet(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WidgetsBottomSheet(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
