/*
 * Subclasses CellLayout with the three usual view constructors, which forward unchanged to the
 * superclass; nothing else is overridden.
 */
package com.java.fxlauncher;

import android.content.Context;
import android.util.AttributeSet;

import com.android.launcher3.CellLayout;

public class FXCellLayout extends CellLayout {
    public FXCellLayout(Context context) {
        super(context);
    }

    public FXCellLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FXCellLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
