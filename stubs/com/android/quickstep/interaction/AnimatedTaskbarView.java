// Stand-in for the base launcher framework's AnimatedTaskbarView: a plain view so the project's layouts inflate.
package com.android.quickstep.interaction;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AnimatedTaskbarView extends FrameLayout {
    public AnimatedTaskbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
