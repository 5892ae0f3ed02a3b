// The view the project's layouts inflate; its behaviour comes with the launcher core.
package com.java.fxlauncher;

import android.content.Context;
import android.util.AttributeSet;

import com.android.launcher3.Hotseat;

public class FXHotseat extends Hotseat {
    public FXHotseat(Context context) {
        super(context);
    }

    public FXHotseat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FXHotseat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
