/*
 * Wraps the settings activity layout in a typed holder for its LinearLayout root, a Toolbar and a
 * content FrameLayout. inflate inflates the layout and passes the root to bind. bind looks up the
 * two children by id and throws, naming the missing id, if either is absent. The contentParent
 * field is not looked up; it refers to the root itself.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class SettingsActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar actionBar;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final LinearLayout contentParent;

    private SettingsActivityBinding(@NonNull LinearLayout rootView, @NonNull Toolbar actionBar,
            @NonNull FrameLayout contentFrame, @NonNull LinearLayout contentParent) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.contentFrame = contentFrame;
        this.contentParent = contentParent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when non-null, only supplies layout params here; the view is attached below only
        // if attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.settings_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before each lookup, so after a break it names the view that was not
            // found. For example, if action_bar exists but content_frame does not, the message
            // names content_frame.
            id = R.id.action_bar;
            Toolbar actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.content_frame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            // contentParent is the root cast to LinearLayout, so contentParent and getRoot()
            // return the same object. A root of another type throws a ClassCastException.
            LinearLayout contentParent = (LinearLayout) rootView;

            return new SettingsActivityBinding((LinearLayout) rootView, actionBar, contentFrame,
                    contentParent);
        }
        // Reached only by a break; the resource name makes the exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
