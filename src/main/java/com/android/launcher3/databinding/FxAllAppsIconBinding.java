/*
 * Wraps R.layout.fx_all_apps_icon, whose root view is an FXBubbleTextView. inflate creates it and
 * optionally attaches it to a parent. bind null-checks and casts the root, then stores it both as
 * the value getRoot returns and as icon.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.java.fxlauncher.FXBubbleTextView;

public final class FxAllAppsIconBinding implements ViewBinding {
  @NonNull
  private final FXBubbleTextView rootView;

  @NonNull
  public final FXBubbleTextView icon;

  private FxAllAppsIconBinding(@NonNull FXBubbleTextView rootView, @NonNull FXBubbleTextView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public FXBubbleTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FxAllAppsIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FxAllAppsIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView does. A parent is needed whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fx_all_apps_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FxAllAppsIconBinding bind(@NonNull View rootView) {
    // Checked first because casting null succeeds and would yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed; a root of another type throws ClassCastException here.
    FXBubbleTextView icon = (FXBubbleTextView) rootView;

    return new FxAllAppsIconBinding((FXBubbleTextView) rootView, icon);
  }
}
