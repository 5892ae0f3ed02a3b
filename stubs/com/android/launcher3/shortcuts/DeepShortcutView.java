// Stand-in for the base launcher framework's DeepShortcutView: a plain view so the project's layouts inflate.
package com.android.launcher3.shortcuts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DeepShortcutView extends FrameLayout {
    public DeepShortcutView(Context context) {
        super(context);
    }

    public DeepShortcutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DeepShortcutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
