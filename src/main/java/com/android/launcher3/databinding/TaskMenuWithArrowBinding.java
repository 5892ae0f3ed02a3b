/*
 * Wraps the task menu layout in a typed holder for its TaskMenuViewWithArrow root and one required
 * LinearLayout child. inflate inflates the layout, optionally attaches it, and passes the root to
 * bind. bind looks up the single child and throws a NullPointerException naming its id if it is
 * absent.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.quickstep.views.TaskMenuViewWithArrow;

public final class TaskMenuWithArrowBinding implements ViewBinding {
    @NonNull
    private final TaskMenuViewWithArrow rootView;

    @NonNull
    public final LinearLayout menuOptionLayout;

    private TaskMenuWithArrowBinding(@NonNull TaskMenuViewWithArrow rootView,
            @NonNull LinearLayout menuOptionLayout) {
        this.rootView = rootView;
        this.menuOptionLayout = menuOptionLayout;
    }

    @Override
    @NonNull
    public TaskMenuViewWithArrow getRoot() {
        return rootView;
    }

    @NonNull
    public static TaskMenuWithArrowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaskMenuWithArrowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so a non-null parent can supply layout params. attachToParent true
        // needs a non-null parent for the addView call.
        View root = inflater.inflate(R.layout.task_menu_with_arrow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskMenuWithArrowBinding bind(@NonNull View rootView) {
        // With only one required child, the missing-view check is done inline rather than through
        // a labeled block.
        int id = R.id.menu_option_layout;
        LinearLayout menuOptionLayout = ViewBindings.findChildViewById(rootView, id);
        if (menuOptionLayout == null) {
            // The resource name of menu_option_layout is placed in the message so the failure is
            // readable.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A root that is not a TaskMenuViewWithArrow throws a ClassCastException here, after the
        // child lookup has already succeeded.
        return new TaskMenuWithArrowBinding((TaskMenuViewWithArrow) rootView, menuOptionLayout);
    }
}
