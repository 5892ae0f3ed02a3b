/*
 * Binds the scrim layout, whose root view is itself the ScrimView, so no child lookup is needed.
 * inflate inflates detached, attaches if asked, then calls bind, which checks the root for null
 * and casts it.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.android.launcher3.views.ScrimView;

import java.util.Objects;

public final class ScrimViewBinding implements ViewBinding {
    @NonNull
    private final ScrimView rootView;

    @NonNull
    public final ScrimView scrimView;

    private ScrimViewBinding(@NonNull ScrimView rootView, @NonNull ScrimView scrimView) {
        this.rootView = rootView;
        this.scrimView = scrimView;
    }

    @Override
    @NonNull
    public ScrimView getRoot() {
        return rootView;
    }

    @NonNull
    public static ScrimViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrimViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.scrim_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrimViewBinding bind(@NonNull View rootView) {
        // A null argument throws a NullPointerException with the message rootView before any cast
        // happens.
        Objects.requireNonNull(rootView, "rootView");
        ScrimView scrimView = (ScrimView) rootView;
        // rootView and scrimView end up as the same object. A root that is not a ScrimView throws
        // ClassCastException at the cast above.
        return new ScrimViewBinding((ScrimView) rootView, scrimView);
    }
}
