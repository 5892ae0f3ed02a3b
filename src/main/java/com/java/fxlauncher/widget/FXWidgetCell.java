/*
 * Subclass of the launcher's WidgetCell with no added behaviour; its three constructors forward
 * unchanged for creation in code and inflation from layouts.
 */
package com.java.fxlauncher.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.android.launcher3.widget.WidgetCell;

public class FXWidgetCell extends WidgetCell {
    public FXWidgetCell(Context context) {
        super(context);
    }

    public FXWidgetCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FXWidgetCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
