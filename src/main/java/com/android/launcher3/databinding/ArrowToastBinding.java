/*
 * Binds the arrow_toast layout's arrow, dismiss icon and text. Unlike the other bindings here,
 * inflate puts the layout straight into a required parent and binds that parent. As a result,
 * getRoot returns the caller's parent rather than a new root.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

import java.util.Objects;

public final class ArrowToastBinding implements ViewBinding {
    public final View arrow;
    public final ImageView dismiss;
    private final View rootView;
    public final TextView text;

    private ArrowToastBinding(View rootView, View arrow, ImageView dismiss, TextView text) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.dismiss = dismiss;
        this.text = text;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ArrowToastBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // This inflate call attaches to parent, and its return value is not needed because the
        // children are then found under parent.
        inflater.inflate(R.layout.arrow_toast, parent);
        return bind(parent);
    }

    public static ArrowToastBinding bind(View rootView) {
        int id = R.id.arrow;
        View arrow = ViewBindings.findChildViewById(rootView, R.id.arrow);
        if (arrow != null) {
            id = R.id.dismiss;
            ImageView dismiss = ViewBindings.findChildViewById(rootView, R.id.dismiss);
            if (dismiss != null) {
                TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
                if (text != null) {
                    return new ArrowToastBinding(rootView, arrow, dismiss, text);
                }
                // Set only after the text lookup fails, so the message names text in that case.
                id = R.id.text;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
