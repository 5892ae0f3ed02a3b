/*
 * Binds the floating header content layout's two required children, the apps divider and the
 * prediction row, to typed fields so callers skip repeated lookups. Unlike the other bindings
 * here, inflate always adds the layout's content to the given parent and then binds against that
 * parent, so the parent itself becomes the root. bind searches the root's subtree for each id in
 * turn and throws on the first one it cannot find.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.appprediction.AppsDividerView;
import com.android.launcher3.appprediction.PredictionRowView;

import java.util.Objects;

/**
 * ViewBinding for the floating header content layout.
 */
public final class FloatingHeaderContentBinding implements ViewBinding {
    /**
     * When built through inflate this is the caller's parent, not a view created from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final AppsDividerView appsDividerView;

    @NonNull
    public final PredictionRowView predictionRow;

    private FloatingHeaderContentBinding(@NonNull View rootView,
                                         @NonNull AppsDividerView appsDividerView,
                                         @NonNull PredictionRowView predictionRow) {
        this.rootView = rootView;
        this.appsDividerView = appsDividerView;
        this.predictionRow = predictionRow;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The parent must be non-null because the two-argument inflater call with a non-null root
     * attaches the inflated content to it, and bind(parent) then finds the children there.
     */
    @NonNull
    public static FloatingHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
                                                       @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.floating_header_content, parent);
        return bind(parent);
    }

    @NonNull
    public static FloatingHeaderContentBinding bind(@NonNull View rootView) {
        // Lookup order decides which error is reported: if both views are absent, the exception
        // names apps_divider_view.
        AppsDividerView appsDividerView = ViewBindings.findChildViewById(rootView,
                R.id.apps_divider_view);
        if (appsDividerView == null) {
            // The message uses the resource entry name rather than the raw integer id, so a layout
            // mismatch is readable in the crash log.
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(
                            R.id.apps_divider_view));
        }

        PredictionRowView predictionRow = ViewBindings.findChildViewById(rootView,
                R.id.prediction_row);
        if (predictionRow == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(
                            R.id.prediction_row));
        }

        return new FloatingHeaderContentBinding(rootView, appsDividerView, predictionRow);
    }
}
