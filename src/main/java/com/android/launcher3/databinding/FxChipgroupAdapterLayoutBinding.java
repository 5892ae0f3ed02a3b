/*
 * Holds the inflated layout whose root is a HorizontalScrollView, together with its single
 * ChipGroup child. The inflate overloads load the layout and pass the root to bind. bind finds the
 * ChipGroup by id and throws a NullPointerException naming that id when it is absent. bind can
 * also wrap a view that was inflated by other means.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.google.android.material.chip.ChipGroup;

public final class FxChipgroupAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final ChipGroup chipGroup;

  private FxChipgroupAdapterLayoutBinding(@NonNull HorizontalScrollView rootView,
      @NonNull ChipGroup chipGroup) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FxChipgroupAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FxChipgroupAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; the view is attached through addView, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fx_chipgroup_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FxChipgroupAdapterLayoutBinding bind(@NonNull View rootView) {
    // On an early break, id names the view that was not found.
    int id;
    // Only one lookup guards this block, so when bind throws, the message always names chipGroup.
    missingId: {
      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a HorizontalScrollView.
      return new FxChipgroupAdapterLayoutBinding((HorizontalScrollView) rootView, chipGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
