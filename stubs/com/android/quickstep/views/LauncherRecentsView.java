// Stand-in for the base launcher framework's LauncherRecentsView: a plain view so the project's layouts inflate.
package com.android.quickstep.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LauncherRecentsView extends FrameLayout {
    public LauncherRecentsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
