/*
 * A plain FrameLayout under its own class name, with the three standard View constructors; it adds
 * no drawing, layout or touch handling.
 */
package com.java.fxlauncher.smartspace;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmartspaceViewContainer extends FrameLayout {
    public SmartspaceViewContainer(Context context) {
        super(context);
    }

    public SmartspaceViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartspaceViewContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
