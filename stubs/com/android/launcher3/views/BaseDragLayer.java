// Stand-in for the base launcher framework's BaseDragLayer: the root that floating views and the
// popup arrow are placed in, at positions given in its own coordinates.
package com.android.launcher3.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BaseDragLayer extends FrameLayout {
    public BaseDragLayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
