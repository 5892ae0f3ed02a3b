// Stand-in for the base launcher framework's AbstractFloatingView: views that float over the
// launcher (popups, sheets). The launcher asks for the open one on top.
package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.launcher3.views.ActivityContext;

public abstract class AbstractFloatingView extends LinearLayout {
    public static final int TYPE_ACTION_POPUP = 1 << 1;
    public static final int TYPE_WIDGETS_BOTTOM_SHEET = 1 << 2;
    public static final int TYPE_COMPOSE_VIEW = 1 << 3;
    public static final int TYPE_ALL = 0xffffffff;

    protected boolean mIsOpen;

    public AbstractFloatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbstractFloatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isOpen() {
        return mIsOpen;
    }

    protected abstract boolean isOfType(int type);

    public final void close(boolean animate) {
        handleClose(animate);
        mIsOpen = false;
    }

    protected abstract void handleClose(boolean animate);

    /** Closes the view; true when it took the back press. */
    public boolean onBackPressed() {
        close(true);
        return true;
    }

    /** Closes every open floating view of the activity. */
    public static void closeAllOpenViews(ActivityContext activity) {
        AbstractFloatingView view;
        while ((view = getTopOpenView(activity)) != null) {
            // Closes each view without animation, whereas Launcher3's one-argument
            // closeAllOpenViews animates.
            view.close(false);
        }
    }

    public static AbstractFloatingView getTopOpenView(ActivityContext activity) {
        return getTopOpenViewWithType(activity, TYPE_ALL);
    }

    public static AbstractFloatingView getTopOpenViewWithType(ActivityContext activity, int type) {
        ViewGroup dragLayer = activity.getDragLayer();
        if (dragLayer == null) return null;
        for (int i = dragLayer.getChildCount() - 1; i >= 0; i--) {
            View child = dragLayer.getChildAt(i);
            if (child instanceof AbstractFloatingView) {
                AbstractFloatingView view = (AbstractFloatingView) child;
                if (view.isOfType(type) && view.isOpen()) return view;
            }
        }
        return null;
    }
}
