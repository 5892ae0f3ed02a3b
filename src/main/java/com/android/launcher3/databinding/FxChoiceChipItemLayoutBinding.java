/*
 * Wraps an inflated layout whose root is itself a Chip. No child views are looked up, so the
 * binding exposes only that root, through getRoot.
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

public final class FxChoiceChipItemLayoutBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private FxChoiceChipItemLayoutBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static FxChoiceChipItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FxChoiceChipItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params; addView does the attaching.
    View root = inflater.inflate(R.layout.fx_choice_chip_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FxChoiceChipItemLayoutBinding bind(@NonNull View rootView) {
    // With no child lookup to touch rootView first, this check is what yields a
    // NullPointerException naming rootView on null input.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the root is a Chip.
    return new FxChoiceChipItemLayoutBinding((Chip) rootView);
  }
}
