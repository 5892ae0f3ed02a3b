/*
 * Binds the action chip item layout, whose root is itself the Chip. bind casts the same view into
 * both the root and chip fields, so getRoot() and chip refer to one object. inflate creates it
 * detached and adds it to the parent only on request.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.google.android.material.chip.Chip;

import java.util.Objects;

public final class FxActionChipItemLayoutBinding implements ViewBinding {
    @NonNull
    private final Chip rootView;

    /**
     * Same object as rootView, so changes made through either reference affect one view.
     */
    @NonNull
    public final Chip chip;

    private FxActionChipItemLayoutBinding(@NonNull Chip rootView, @NonNull Chip chip) {
        this.rootView = rootView;
        this.chip = chip;
    }

    @Override
    @NonNull
    public Chip getRoot() {
        return rootView;
    }

    @NonNull
    public static FxActionChipItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FxActionChipItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation so a parent's layout params apply; attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fx_action_chip_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FxActionChipItemLayoutBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // A root that is not a Chip fails here with ClassCastException.
        return new FxActionChipItemLayoutBinding((Chip) rootView, (Chip) rootView);
    }
}
