/*
 * Extends the app store so notification-dot refreshes reach the icons in one RecyclerView set
 * through setRv. updateNotificationDots walks that view's attached children and reapplies the dot
 * state to each icon whose package and user key matches the predicate.
 */
package com.java.fxlauncher.allapps;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.allapps.AllAppsStore;
import com.android.launcher3.model.data.ItemInfo;
import com.android.launcher3.util.PackageUserKey;

import java.util.function.Consumer;
import java.util.function.Predicate;

public class FXAllAppsStore extends AllAppsStore {
    RecyclerView mRv;

    @Override
    public void updateNotificationDots(Predicate<PackageUserKey> updatedDots) {
        updateAllIcons((bubbleTextView) -> {
            if (bubbleTextView.getTag() instanceof ItemInfo) {
                ItemInfo tag = (ItemInfo) bubbleTextView.getTag();
                // mTempKey is reused for every icon; if updateFromItemInfo returns false, or the
                // predicate rejects the key, the icon is skipped.
                if (mTempKey.updateFromItemInfo(tag) && updatedDots.test(mTempKey)) {
                    bubbleTextView.applyDotState(tag, true);
                }
            }
        });
    }

    private void updateAllIcons(Consumer<BubbleTextView> updateAction) {
        // Before setRv is called nothing is updated, and only views currently attached as children
        // are visited.
        if (mRv != null) {
            int count = mRv.getChildCount();
            for (int i = 0; i < count; i++) {
                View view = mRv.getChildAt(i);
                if (view instanceof BubbleTextView) {
                    updateAction.accept((BubbleTextView) view);
                }
            }
        }
    }

    public void setRv(RecyclerView rv) {
        this.mRv = rv;
    }
}
