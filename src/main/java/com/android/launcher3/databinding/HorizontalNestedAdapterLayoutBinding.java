/*
 * Binds a layout whose root is a LinearLayout holding one RecyclerView, rvPopular. inflate creates
 * the tree and hands it to bind, which looks up that single view and throws if it is absent.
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

import com.android.launcher3.R;

public final class HorizontalNestedAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view itself is exposed. Any adapter or layout manager for it is set by the caller.
   */
  @NonNull
  public final RecyclerView rvPopular;

  private HorizontalNestedAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPopular) {
    this.rootView = rootView;
    this.rvPopular = rvPopular;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalNestedAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalNestedAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params without attaching it. With attachToParent true,
    // the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.horizontal_nested_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalNestedAdapterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.rvPopular;
      RecyclerView rvPopular = ViewBindings.findChildViewById(rootView, id);
      if (rvPopular == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, not ConstraintLayout as in the tutorial bindings. A root
      // of any other type throws ClassCastException here.
      return new HorizontalNestedAdapterLayoutBinding((LinearLayout) rootView, rvPopular);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With only one lookup, the message always names the rvPopular id, for example
    // com.android.launcher3:id/rvPopular.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
