// Stand-in for the base launcher framework's SplitPlaceholderView: a plain view so the project's layouts inflate.
package com.android.quickstep.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SplitPlaceholderView extends FrameLayout {
    public SplitPlaceholderView(Context context) {
        super(context);
    }

    public SplitPlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SplitPlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
