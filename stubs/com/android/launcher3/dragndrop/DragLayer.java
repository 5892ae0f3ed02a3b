// Stand-in for the base launcher framework's DragLayer: the launcher's root view; it keeps the
// window insets and tells whether a touch is over a child.
package com.android.launcher3.dragndrop;

import android.content.Context;
import android.util.AttributeSet;

import com.android.launcher3.views.BaseDragLayer;

public class DragLayer extends BaseDragLayer implements com.android.launcher3.Insettable {
    private final android.graphics.Rect mInsets = new android.graphics.Rect();

    @Override
    public void setInsets(android.graphics.Rect insets) {
        mInsets.set(insets);
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof com.android.launcher3.Insettable) {
                ((com.android.launcher3.Insettable) getChildAt(i)).setInsets(insets);
            }
        }
    }

    public android.graphics.Rect getInsets() {
        return mInsets;
    }

    /** True when the event's position lies inside the view's bounds on screen. */
    public boolean isEventOverView(android.view.View view, android.view.MotionEvent ev) {
        if (view == null) return false;
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        // This stub tests raw screen coordinates; the framework maps the view's rect into the drag
        // layer and tests the event's own coordinates.
        float x = ev.getRawX(), y = ev.getRawY();
        return x >= loc[0] && x < loc[0] + view.getWidth() && y >= loc[1] && y < loc[1] + view.getHeight();
    }

    public DragLayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragLayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
