// Stand-in for the base launcher framework's ScrimView: the dimming behind all apps; a view that
// draws behind itself is handed to it, and the scrim redraws.
package com.android.launcher3.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ScrimView extends View {
    /** A view that draws the scrim itself while it is shown. */
    public interface ScrimDrawingController {
    }

    /**
     * This stub drops controller; the framework's keeps it to draw on the scrim.
     */
    public void setDrawingController(ScrimDrawingController controller) {
        invalidate();
    }

    public ScrimView(Context context) {
        super(context);
    }

    public ScrimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
