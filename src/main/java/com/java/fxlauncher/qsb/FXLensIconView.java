// The view the project's layouts inflate; its behaviour comes with the launcher core.
package com.java.fxlauncher.qsb;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FXLensIconView extends ImageButton {
    public FXLensIconView(Context context) {
        super(context);
    }

    public FXLensIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FXLensIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
