// Stand-in for the base launcher framework's SystemShortcut: an action of the launcher in an app's
// popup (an icon, a label and what a tap does), made for an item by its Factory.
package com.android.launcher3.popup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.launcher3.AbstractFloatingView;
import com.android.launcher3.BaseDraggingActivity;
import com.android.launcher3.R;
import com.android.launcher3.model.data.ItemInfo;
import com.android.launcher3.views.ActivityContext;

public abstract class SystemShortcut<T extends Context & ActivityContext> implements View.OnClickListener {
    private final int mIconResId;
    private final int mLabelResId;
    protected final T mTarget;
    protected final ItemInfo mItemInfo;

    public SystemShortcut(int iconResId, int labelResId, T target, ItemInfo itemInfo) {
        mIconResId = iconResId;
        mLabelResId = labelResId;
        mTarget = target;
        mItemInfo = itemInfo;
    }

    public void setIconAndLabelFor(View iconView, TextView labelView) {
        iconView.setBackgroundResource(mIconResId);
        labelView.setText(mLabelResId);
    }

    public void setIconAndContentDescriptionFor(ImageView view) {
        view.setImageResource(mIconResId);
        view.setContentDescription(view.getContext().getText(mLabelResId));
    }

    public interface Factory<T extends Context & ActivityContext> {
        SystemShortcut<T> getShortcut(T activity, ItemInfo itemInfo);
    }

    /** Opens the system's details screen of the item's app. */
    public static final Factory<BaseDraggingActivity> APP_INFO = AppInfo::new;

    public static class AppInfo extends SystemShortcut<BaseDraggingActivity> {
        public AppInfo(BaseDraggingActivity target, ItemInfo itemInfo) {
            super(R.drawable.ic_info_no_shadow, R.string.app_info_drop_target_label, target, itemInfo);
        }

        @Override
        public void onClick(View view) {
            AbstractFloatingView.closeAllOpenViews(mTarget);
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", mItemInfo.getTargetComponent().getPackageName(), null));
            mTarget.startActivitySafely(view, intent, mItemInfo);
        }
    }

    /** The app's widgets; the launcher offers none through its popup here. */
    public abstract static class Widgets extends SystemShortcut<BaseDraggingActivity> {
        public Widgets(BaseDraggingActivity target, ItemInfo itemInfo) {
            super(R.drawable.ic_widget, R.string.widget_button_text, target, itemInfo);
        }
    }
}
