// Stand-in for the base launcher framework's WidgetCellPreview: a plain view so the project's layouts inflate.
package com.android.launcher3.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class WidgetCellPreview extends FrameLayout {
    public WidgetCellPreview(Context context) {
        super(context);
    }

    public WidgetCellPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WidgetCellPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
