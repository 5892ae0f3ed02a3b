// Stand-in for the base launcher framework's LauncherPreviewRenderer: only its preview layout view, so the project's layouts inflate.
package com.android.launcher3.graphics;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LauncherPreviewRenderer {
    public static class LauncherPreviewLayout extends FrameLayout {
        public LauncherPreviewLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
