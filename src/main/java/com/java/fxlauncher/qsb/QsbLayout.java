// The view the project's layouts inflate; its behaviour comes with the launcher core.
package com.java.fxlauncher.qsb;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class QsbLayout extends FrameLayout {
    public QsbLayout(Context context) {
        super(context);
    }

    public QsbLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QsbLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
