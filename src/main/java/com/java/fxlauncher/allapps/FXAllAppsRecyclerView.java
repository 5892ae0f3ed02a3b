/*
 * A RecyclerView for all-apps lists that adds accessibility behaviour. It signals test tooling
 * when scrolling settles, reports itself as not scrollable while layout is suppressed, and tells
 * the drag layer the window content changed whenever the frozen state flips.
 */
package com.java.fxlauncher.allapps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.compat.AccessibilityManagerCompat;
import com.android.launcher3.views.ActivityContext;

public class FXAllAppsRecyclerView extends RecyclerView {
    public FXAllAppsRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public FXAllAppsRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FXAllAppsRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FXAllAppsRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only a change to the idle state counts as a finished scroll.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            AccessibilityManagerCompat.sendScrollFinishedEventToTest(getContext());
        }
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(@NonNull AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);

        // While layout is suppressed the list cannot move, so accessibility services are told it
        // cannot scroll.
        if (isLayoutSuppressed()) {
            info.setScrollable(false);
        }
    }

    @Override
    public void setLayoutFrozen(boolean frozen) {
        // The comparison is made before calling super, because afterwards the suppressed state
        // already equals frozen; repeating the same value sends no event.
        boolean notifyAccessibility = frozen != isLayoutSuppressed();
        super.setLayoutFrozen(frozen);
        if (notifyAccessibility) {
            // The event is sent through the activity's drag layer, so the context must resolve to
            // an ActivityContext.
            ActivityContext.lookupContext(getContext())
                    .getDragLayer()
                    .sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        }
    }
}
