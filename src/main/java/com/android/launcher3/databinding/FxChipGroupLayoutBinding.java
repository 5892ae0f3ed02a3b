/*
 * Wraps R.layout.fx_chip_group_layout. The root must be a LinearLayout whose descendants include a
 * ChipGroup with id chipGroup and a TextView with id txtHeader. bind looks them up in that order
 * and either passes both to the private constructor or throws, naming the first id not found.
 * inflate creates the tree and optionally attaches it to a parent before binding.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.google.android.material.chip.ChipGroup;

public final class FxChipGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final TextView txtHeader;

  private FxChipGroupLayoutBinding(@NonNull LinearLayout rootView, @NonNull ChipGroup chipGroup,
      @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FxChipGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FxChipGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; addView attaches, and needs parent
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fx_chip_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FxChipGroupLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // id is assigned inside the argument list, before the lookup runs, so after a break it holds
      // the id just searched. If chipGroup is missing, txtHeader is never looked up and the
      // message names chipGroup.
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id = R.id.chipGroup);
      if (chipGroup == null) {
        break missingId;
      }

      TextView txtHeader = ViewBindings.findChildViewById(rootView, id = R.id.txtHeader);
      if (txtHeader == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so a missing child is reported before a
      // wrong root type.
      return new FxChipGroupLayoutBinding((LinearLayout) rootView, chipGroup, txtHeader);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
