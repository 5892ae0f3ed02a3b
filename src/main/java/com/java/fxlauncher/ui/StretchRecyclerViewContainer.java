/*
 * A plain FrameLayout under its own class name, with the three standard View constructors; it adds
 * no drawing, layout or touch handling.
 */
package com.java.fxlauncher.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StretchRecyclerViewContainer extends FrameLayout {
    public StretchRecyclerViewContainer(Context context) {
        super(context);
    }

    public StretchRecyclerViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StretchRecyclerViewContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
