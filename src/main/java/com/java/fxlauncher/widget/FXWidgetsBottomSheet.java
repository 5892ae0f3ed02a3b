/*
 * Subclass of the launcher's WidgetsBottomSheet that adds nothing; its three constructors forward
 * unchanged, so layouts can inflate it exactly as they would its base.
 */
package com.java.fxlauncher.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.android.launcher3.widget.WidgetsBottomSheet;

public class FXWidgetsBottomSheet extends WidgetsBottomSheet {
    public FXWidgetsBottomSheet(Context context) {
        super(context);
    }

    public FXWidgetsBottomSheet(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FXWidgetsBottomSheet(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
