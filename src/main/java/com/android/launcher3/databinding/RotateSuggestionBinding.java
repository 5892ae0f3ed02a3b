/*
 * Binds the rotation suggestion layout: a FrameLayout root that contains one
 * FloatingRotationButtonView. inflate inflates detached, adds the root to a parent if asked, then
 * binds it. bind can also be used on a root that is already inflated.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.systemui.shared.rotation.FloatingRotationButtonView;

public final class RotateSuggestionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FloatingRotationButtonView rotateSuggestion;

    private RotateSuggestionBinding(@NonNull FrameLayout rootView, @NonNull FloatingRotationButtonView rotateSuggestion) {
        this.rootView = rootView;
        this.rotateSuggestion = rotateSuggestion;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RotateSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RotateSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.rotate_suggestion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RotateSuggestionBinding bind(@NonNull View rootView) {

        // With a single required child there is no ID tracking. The lookup either succeeds, or the
        // ID is turned into its resource name for the NullPointerException.
        FloatingRotationButtonView rotateSuggestion = ViewBindings.findChildViewById(rootView, R.id.rotate_suggestion);
        if (rotateSuggestion == null) {
            String missingId = rootView.getResources().getResourceName(R.id.rotate_suggestion);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast to FrameLayout, so a root of another type fails with ClassCastException
        // even though the child was found.
        return new RotateSuggestionBinding((FrameLayout) rootView, rotateSuggestion);
    }
}
