// The view the project's layouts inflate; its behaviour comes with the launcher core.
package com.java.fxlauncher.views;

import android.content.Context;
import android.util.AttributeSet;

import com.android.launcher3.views.ScrimView;

public class FXScrimView extends ScrimView {
    public FXScrimView(Context context) {
        super(context);
    }

    public FXScrimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FXScrimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
