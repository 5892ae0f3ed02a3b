/*
 * Wraps the fx_preference_insettable_recyclerview layout, whose root is a single
 * InsettableRecyclerView, so bind only casts the root and list and getRoot return the same view.
 * inflate builds the view and optionally attaches it before binding.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.java.fxlauncher.views.InsettableRecyclerView;

public final class FxPreferenceInsettableRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final InsettableRecyclerView rootView;

  @NonNull
  public final InsettableRecyclerView list;

  private FxPreferenceInsettableRecyclerviewBinding(@NonNull InsettableRecyclerView rootView,
      @NonNull InsettableRecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public InsettableRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FxPreferenceInsettableRecyclerviewBinding inflate(@NonNull LayoutInflater inflater)
      {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FxPreferenceInsettableRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflate followed by an explicit addView; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fx_preference_insettable_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FxPreferenceInsettableRecyclerviewBinding bind(@NonNull View rootView) {
    // A null root fails here by name, since the cast below would otherwise let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    InsettableRecyclerView list = (InsettableRecyclerView) rootView;

    return new FxPreferenceInsettableRecyclerviewBinding((InsettableRecyclerView) rootView, list);
  }
}
