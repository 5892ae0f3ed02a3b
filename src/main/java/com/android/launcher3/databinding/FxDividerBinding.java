/*
 * Wraps a layout made of a single plain View with no children to look up; the binding exposes that
 * view only through getRoot.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

public final class FxDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private FxDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FxDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FxDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; attachment goes through addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fx_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FxDividerBinding bind(@NonNull View rootView) {
    // With no lookup or cast below, this is the only check made before the view is stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any View is accepted, so bind cannot fail with a ClassCastException.
    return new FxDividerBinding(rootView);
  }
}
