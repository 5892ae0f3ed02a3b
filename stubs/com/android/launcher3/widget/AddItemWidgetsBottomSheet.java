// Stand-in for the base launcher framework's AddItemWidgetsBottomSheet: a plain view so the project's layouts inflate.
package com.android.launcher3.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AddItemWidgetsBottomSheet extends FrameLayout {
    public AddItemWidgetsBottomSheet(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
