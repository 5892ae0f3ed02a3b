// Stand-in for the base launcher framework's WidgetImageView: a plain view so the project's layouts inflate.
package com.android.launcher3.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WidgetImageView extends View {
    public WidgetImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
