/*
 * Wraps the fx_pinned_apps_header layout, a single MaterialTextView with no children to find, so
 * bind just casts the root. getRoot and txtFrequentlyTitle hand back the same view.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.google.android.material.textview.MaterialTextView;

public final class FxPinnedAppsHeaderBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView txtFrequentlyTitle;

  private FxPinnedAppsHeaderBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView txtFrequentlyTitle) {
    this.rootView = rootView;
    this.txtFrequentlyTitle = txtFrequentlyTitle;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FxPinnedAppsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FxPinnedAppsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Added to parent only when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fx_pinned_apps_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FxPinnedAppsHeaderBinding bind(@NonNull View rootView) {
    // Rejects a null root by name instead of building a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    MaterialTextView txtFrequentlyTitle = (MaterialTextView) rootView;

    return new FxPinnedAppsHeaderBinding((MaterialTextView) rootView, txtFrequentlyTitle);
  }
}
