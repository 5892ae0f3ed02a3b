/*
 * Wraps the floating widget layout's root as a FloatingWidgetView. The layout has no bound
 * children, so bind only checks for null and casts. inflate creates the view detached and adds it
 * to the parent only when asked.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.android.quickstep.views.FloatingWidgetView;

import java.util.Objects;

/**
 * ViewBinding for floating_widget_view.xml
 */
public final class FloatingWidgetViewBinding implements ViewBinding {
    @NonNull
    private final FloatingWidgetView rootView;

    private FloatingWidgetViewBinding(@NonNull FloatingWidgetView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FloatingWidgetView getRoot() {
        return rootView;
    }

    @NonNull
    public static FloatingWidgetViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloatingWidgetViewBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Not attached during inflation so the parent's layout params still apply; attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.floating_widget_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FloatingWidgetViewBinding bind(@NonNull View rootView) {
        // The null check gives a named message; a root of any other type fails the cast below with
        // ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        return new FloatingWidgetViewBinding((FloatingWidgetView) rootView);
    }
}
