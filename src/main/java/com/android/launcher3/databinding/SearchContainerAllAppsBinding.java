/*
 * Binds the search_container_all_apps layout, exposing its root as a FrameLayout. The inflate
 * overloads inflate the layout without attaching it, optionally add it to the parent, and hand the
 * root to bind. bind rejects a null root and casts it.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

/**
 * Binding for search_container_all_apps, whose root is a FrameLayout with no child views looked
 * up.
 */
public final class SearchContainerAllAppsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SearchContainerAllAppsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchContainerAllAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchContainerAllAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; when attachToParent is true, the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.search_container_all_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchContainerAllAppsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any root type other than FrameLayout or a subclass of it throws ClassCastException on this
    // cast.
    return new SearchContainerAllAppsBinding((FrameLayout) rootView);
  }
}
