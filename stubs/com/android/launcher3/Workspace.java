// Stand-in for the base launcher framework's Workspace: the home screen pages; it hands
// notification dots to its icons and owns the state transition of the home screen.
package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.android.launcher3.model.data.ItemInfo;
import com.android.launcher3.pageindicators.PageIndicator;
import com.android.launcher3.util.PackageUserKey;
import com.java.fxlauncher.FXWorkspaceStateTransitionAnimation;

import java.util.function.Predicate;

public class Workspace<T extends View & PageIndicator> extends PagedView<T> {
    private WorkspaceStateTransitionAnimation mStateTransitionAnimation;

    public Workspace(Context context) {
        this(context, null);
    }

    public Workspace(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Workspace(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WorkspaceStateTransitionAnimation getStateTransitionAnimation() {
        if (mStateTransitionAnimation == null) {
            mStateTransitionAnimation = new FXWorkspaceStateTransitionAnimation(
                    Launcher.getLauncher(getContext()), this);
        }
        return mStateTransitionAnimation;
    }

    public void updateNotificationDots(Predicate<PackageUserKey> updatedDots) {
        updateDots(this, updatedDots);
    }

    private static void updateDots(ViewGroup group, Predicate<PackageUserKey> updatedDots) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Folder icons get no dot update here, while the real Workspace refreshes a folder's
            // dot when any app inside it matches.
            if (child instanceof BubbleTextView && child.getTag() instanceof ItemInfo) {
                ItemInfo info = (ItemInfo) child.getTag();
                PackageUserKey key = PackageUserKey.fromItemInfo(info);
                if (key != null && updatedDots.test(key)) {
                    ((BubbleTextView) child).applyDotState(info, true);
                }
            } else if (child instanceof ViewGroup) {
                updateDots((ViewGroup) child, updatedDots);
            }
        }
    }
}
