/*
 * An ImageButton with nothing of its own beyond the three standard View constructors; layout
 * inflation calls the two-argument one.
 */
package com.java.fxlauncher.qsb;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FXAssistantIconView extends ImageButton {
    public FXAssistantIconView(Context context) {
        super(context);
    }

    public FXAssistantIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FXAssistantIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
