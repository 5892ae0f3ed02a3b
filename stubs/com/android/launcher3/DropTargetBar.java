// Stand-in for the base launcher framework's DropTargetBar: a plain view so the project's layouts inflate.
package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DropTargetBar extends FrameLayout {
    public DropTargetBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
