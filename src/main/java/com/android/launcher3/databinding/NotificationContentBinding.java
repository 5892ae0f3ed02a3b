/*
 * Binds the notification content layout, whose root is an FXNotificationMainView, to eight typed
 * child views such as the header, title, text and count fields. inflate inflates the layout
 * detached, adds it to the parent if asked, and hands the root to bind. bind checks the children
 * in a fixed order (header, main_view, notification_count, notification_text, popup_item_icon,
 * text, text_and_background, title). It throws at the first one missing, so every field of a
 * returned binding is set.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.java.fxlauncher.notification.FXNotificationMainView;

public final class NotificationContentBinding implements ViewBinding {
    @NonNull
    private final FXNotificationMainView rootView;

    @NonNull
    public final FrameLayout header;

    @NonNull
    public final FrameLayout mainView;

    @NonNull
    public final TextView notificationCount;

    @NonNull
    public final TextView notificationText;

    @NonNull
    public final View popupItemIcon;

    @NonNull
    public final TextView text;

    @NonNull
    public final LinearLayout textAndBackground;

    @NonNull
    public final TextView title;

    private NotificationContentBinding(@NonNull FXNotificationMainView rootView, @NonNull FrameLayout header, @NonNull FrameLayout mainView, @NonNull TextView notificationCount, @NonNull TextView notificationText, @NonNull View popupItemIcon, @NonNull TextView text, @NonNull LinearLayout textAndBackground, @NonNull TextView title) {
        this.rootView = rootView;
        this.header = header;
        this.mainView = mainView;
        this.notificationCount = notificationCount;
        this.notificationText = notificationText;
        this.popupItemIcon = popupItemIcon;
        this.text = text;
        this.textAndBackground = textAndBackground;
        this.title = title;
    }

    @Override
    @NonNull
    public FXNotificationMainView getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationContentBinding inflate(@NonNull LayoutInflater inflater) {
        // This shortcut has no parent, so the root gets no layout params from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so bind always receives the inflated root itself. When
        // attachToParent is true, addView needs parent to be non-null.
        View root = inflater.inflate(R.layout.notification_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationContentBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID before its lookup. If any lookup returns null, the nested ifs
        // fall through to the break and id is left at the failed view. For example, if header and
        // main_view are found but notification_count is absent, id stays R.id.notification_count
        // and that name goes into the message.
        missingId: {
            id = R.id.header;
            FrameLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header != null) {
                id = R.id.main_view;
                FrameLayout mainView = ViewBindings.findChildViewById(rootView, id);
                if (mainView != null) {
                    id = R.id.notification_count;
                    TextView notificationCount = ViewBindings.findChildViewById(rootView, id);
                    if (notificationCount != null) {
                        id = R.id.notification_text;
                        TextView notificationText = ViewBindings.findChildViewById(rootView, id);
                        if (notificationText != null) {
                            id = R.id.popup_item_icon;
                            // popup_item_icon is kept as a plain View, so only View methods are
                            // available on it without a cast.
                            View popupItemIcon = ViewBindings.findChildViewById(rootView, id);
                            if (popupItemIcon != null) {
                                id = R.id.text;
                                TextView text = ViewBindings.findChildViewById(rootView, id);
                                if (text != null) {
                                    id = R.id.text_and_background;
                                    LinearLayout textAndBackground = ViewBindings.findChildViewById(rootView, id);
                                    if (textAndBackground != null) {
                                        id = R.id.title;
                                        TextView title = ViewBindings.findChildViewById(rootView, id);
                                        if (title != null) {
                                            // The root is cast to FXNotificationMainView. A root
                                            // of another class throws ClassCastException instead
                                            // of the missing-ID error.
                                            return new NotificationContentBinding((FXNotificationMainView) rootView, header, mainView, notificationCount, notificationText, popupItemIcon, text, textAndBackground, title);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break missingId;
            }
        }
        // This is reached only when a lookup failed. getResourceName turns the numeric id into a
        // readable name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
