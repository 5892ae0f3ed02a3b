/*
 * Wraps the root of the empty_view layout, which exposes no child views by ID. Binding therefore
 * only checks that a root was given.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

import java.util.Objects;

public final class EmptyViewBinding implements ViewBinding {
    private final View rootView;

    private EmptyViewBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static EmptyViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EmptyViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EmptyViewBinding bind(View rootView) {
        // With no lookups to fail, the only check is on the root itself; a null root throws a
        // NullPointerException labelled rootView.
        Objects.requireNonNull(rootView, "rootView");
        return new EmptyViewBinding(rootView);
    }
}
