/*
 * Holds direct references to the views of the chip-group layout: its LinearLayout root, a
 * ChipGroup and a header TextView. Either inflate overload loads the layout and passes the root to
 * bind. bind finds both children by id and builds the holder, or throws when one of them is
 * absent. bind can also wrap a view that was inflated elsewhere. The references are final and set
 * once, in the constructor.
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

public final class FxChipGroupSingleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final TextView txtHeader;

  private FxChipGroupSingleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ChipGroup chipGroup, @NonNull TextView txtHeader) {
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
  public static FxChipGroupSingleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FxChipGroupSingleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit parent without
    // attaching the view; addView does the attaching, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fx_chip_group_single_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FxChipGroupSingleLayoutBinding bind(@NonNull View rootView) {
    // On an early break, id names the view that was not found.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor, so the code after the
    // block runs only when a view is missing.
    missingId: {
      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new FxChipGroupSingleLayoutBinding((LinearLayout) rootView, chipGroup, txtHeader);
    }
    // Turns the id of the first missing view into its full resource name, in package:type/entry
    // form, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
