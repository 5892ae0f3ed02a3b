// Stand-in for the base launcher framework's RootSandboxLayout: a plain view so the project's layouts inflate.
package com.android.quickstep.interaction;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RootSandboxLayout extends FrameLayout {
    public RootSandboxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
