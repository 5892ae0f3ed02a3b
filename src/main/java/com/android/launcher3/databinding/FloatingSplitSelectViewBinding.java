/*
 * Builds or wraps the floating split select layout and exposes its root as a FloatingTaskView,
 * along with its placeholder and thumbnail children. Both inflate paths end in bind. bind requires
 * both children in the root's subtree and then casts the root itself, so the layout's top element
 * must be a FloatingTaskView. The one-argument inflate returns a view that is not attached to any
 * parent.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.quickstep.views.FloatingTaskView;
import com.android.quickstep.views.SplitPlaceholderView;

/**
 * ViewBinding for the floating split select view layout.
 */
public final class FloatingSplitSelectViewBinding implements ViewBinding {
    /**
     * Typed as FloatingTaskView so getRoot hands callers the concrete view without a cast.
     */
    @NonNull
    private final FloatingTaskView rootView;

    @NonNull
    public final SplitPlaceholderView splitPlaceholder;

    @NonNull
    public final ImageView thumbnail;

    private FloatingSplitSelectViewBinding(@NonNull FloatingTaskView rootView,
                                           @NonNull SplitPlaceholderView splitPlaceholder,
                                           @NonNull ImageView thumbnail) {
        this.rootView = rootView;
        this.splitPlaceholder = splitPlaceholder;
        this.thumbnail = thumbnail;
    }

    @Override
    @NonNull
    public FloatingTaskView getRoot() {
        return rootView;
    }

    @NonNull
    public static FloatingSplitSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean the view gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloatingSplitSelectViewBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params, and
        // leaves attachment to the flag below; passing attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.floating_split_select_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FloatingSplitSelectViewBinding bind(@NonNull View rootView) {
        // The placeholder is checked first, so it is the id reported when both children are
        // missing.
        SplitPlaceholderView splitPlaceholder = ViewBindings.findChildViewById(rootView,
                R.id.split_placeholder);
        if (splitPlaceholder == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(
                            R.id.split_placeholder));
        }

        ImageView thumbnail = ViewBindings.findChildViewById(rootView,
                R.id.thumbnail);
        if (thumbnail == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(
                            R.id.thumbnail));
        }

        // The root cast runs only after both children are found, so a wrong root type surfaces as
        // a ClassCastException only at this point.
        return new FloatingSplitSelectViewBinding((FloatingTaskView) rootView, splitPlaceholder,
                thumbnail);
    }
}
