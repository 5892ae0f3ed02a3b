// Stand-in for the base launcher framework's AppsDividerView: a plain view so the project's layouts inflate.
package com.android.launcher3.appprediction;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AppsDividerView extends View {
    public AppsDividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
