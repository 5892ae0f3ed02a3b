/*
 * Subclass of the launcher's WidgetsFullSheet that adds nothing; its three constructors forward
 * unchanged, so layouts can inflate it exactly as they would its base.
 */
package com.java.fxlauncher.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.android.launcher3.widget.picker.WidgetsFullSheet;

public class FXWidgetsFullSheet extends WidgetsFullSheet {
    public FXWidgetsFullSheet(Context context) {
        super(context);
    }

    public FXWidgetsFullSheet(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FXWidgetsFullSheet(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
