// Stand-in for the base launcher framework's PageIndicatorDots: a plain view so the project's layouts inflate.
package com.android.launcher3.pageindicators;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorDots extends View {
    public PageIndicatorDots(Context context) {
        super(context);
    }

    public PageIndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PageIndicatorDots(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
