// The view the project's layouts inflate; its behaviour comes with the launcher core.
package com.java.fxlauncher.pageindicators;

import android.content.Context;
import android.util.AttributeSet;

import com.android.launcher3.pageindicators.PageIndicatorDots;

public class FXPageIndicatorDots extends PageIndicatorDots {
    public FXPageIndicatorDots(Context context) {
        super(context);
    }

    public FXPageIndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FXPageIndicatorDots(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
