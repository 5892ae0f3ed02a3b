// The view the project's layouts inflate; its behaviour comes with the launcher core.
package com.java.fxlauncher.qsb;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FXVoiceSearchIconView extends ImageButton {
    public FXVoiceSearchIconView(Context context) {
        super(context);
    }

    public FXVoiceSearchIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FXVoiceSearchIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
