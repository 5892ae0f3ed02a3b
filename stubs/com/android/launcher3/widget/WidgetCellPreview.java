// Stand-in for the base launcher framework's WidgetCellPreview: a plain view so the project's layouts inflate.
package com.android.launcher3.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class WidgetCellPreview extends FrameLayout {
    public WidgetCellPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
