// Stand-in for the base launcher framework's FloatingHeaderView: a plain view so the project's layouts inflate.
package com.android.launcher3.allapps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FloatingHeaderView extends LinearLayout {
    public FloatingHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
