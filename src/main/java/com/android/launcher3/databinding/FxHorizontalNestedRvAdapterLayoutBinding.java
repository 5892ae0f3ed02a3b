/*
 * Binds a section layout: a LinearLayout root with a RecyclerView rvPopular and a BubbleTextView
 * header. Both inflate overloads end in bind. bind finds rvPopular, then txtHeader, and throws a
 * NullPointerException naming the first one missing. When both are found, it builds the holder
 * with the root cast to LinearLayout.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.R;

public final class FxHorizontalNestedRvAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPopular;

  @NonNull
  public final BubbleTextView txtHeader;

  private FxHorizontalNestedRvAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPopular, @NonNull BubbleTextView txtHeader) {
    this.rootView = rootView;
    this.rvPopular = rvPopular;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FxHorizontalNestedRvAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FxHorizontalNestedRvAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only takes layout params from parent; a true attachToParent adds the view
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fx_horizontal_nested_rv_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FxHorizontalNestedRvAdapterLayoutBinding bind(@NonNull View rootView) {
    // On an early break, id names the view that was not found.
    int id;
    // Example: if rvPopular is absent, the block is left with id at R.id.rvPopular and txtHeader
    // is never searched.
    missingId: {
      id = R.id.rvPopular;
      RecyclerView rvPopular = ViewBindings.findChildViewById(rootView, id);
      if (rvPopular == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      // The lookup result is cast to BubbleTextView on assignment, so a plain TextView under this
      // id throws ClassCastException here instead of reaching the missing-id path.
      BubbleTextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new FxHorizontalNestedRvAdapterLayoutBinding((LinearLayout) rootView, rvPopular,
          txtHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
