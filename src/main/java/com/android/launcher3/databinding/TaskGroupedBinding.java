/*
 * Wraps the grouped task layout in a typed holder for its GroupedTaskView root, two IconView
 * children and two TaskThumbnailView children. Either inflate variant inflates the layout and
 * passes its root to bind. bind resolves the four children by id in a fixed order and builds the
 * holder only when all are found. Otherwise it throws, naming the first missing id.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.quickstep.views.GroupedTaskView;
import com.android.quickstep.views.IconView;
import com.android.quickstep.views.TaskThumbnailView;

public final class TaskGroupedBinding implements ViewBinding {
    @NonNull
    private final GroupedTaskView rootView;

    @NonNull
    public final IconView bottomRightIcon;

    @NonNull
    public final TaskThumbnailView bottomrightSnapshot;

    @NonNull
    public final IconView icon;

    @NonNull
    public final TaskThumbnailView snapshot;

    private TaskGroupedBinding(@NonNull GroupedTaskView rootView,
            @NonNull IconView bottomRightIcon, @NonNull TaskThumbnailView bottomrightSnapshot,
            @NonNull IconView icon, @NonNull TaskThumbnailView snapshot) {
        this.rootView = rootView;
        this.bottomRightIcon = bottomRightIcon;
        this.bottomrightSnapshot = bottomrightSnapshot;
        this.icon = icon;
        this.snapshot = snapshot;
    }

    @Override
    @NonNull
    public GroupedTaskView getRoot() {
        return rootView;
    }

    @NonNull
    public static TaskGroupedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaskGroupedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if non-null, supplies layout params during inflation; attaching is a separate
        // step. attachToParent true requires a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.task_grouped, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskGroupedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is reassigned before every lookup, so a break leaves it holding the id that was
            // not found. For example, if bottomRight_icon and bottomright_snapshot resolve but
            // icon does not, the message names icon, and snapshot is never looked up.
            id = R.id.bottomRight_icon;
            IconView bottomRightIcon = ViewBindings.findChildViewById(rootView, id);
            if (bottomRightIcon == null) {
                break missingId;
            }

            id = R.id.bottomright_snapshot;
            TaskThumbnailView bottomrightSnapshot = ViewBindings.findChildViewById(rootView, id);
            if (bottomrightSnapshot == null) {
                break missingId;
            }

            id = R.id.icon;
            IconView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.snapshot;
            TaskThumbnailView snapshot = ViewBindings.findChildViewById(rootView, id);
            if (snapshot == null) {
                break missingId;
            }

            // The cast requires the layout root to be a GroupedTaskView, or a ClassCastException
            // is thrown.
            return new TaskGroupedBinding((GroupedTaskView) rootView, bottomRightIcon,
                    bottomrightSnapshot, icon, snapshot);
        }
        // Reached only after a break; the resource name identifies which of the four views was
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
