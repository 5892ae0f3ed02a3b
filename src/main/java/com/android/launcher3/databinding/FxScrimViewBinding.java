/*
 * Wraps the fx_scrim_view layout, whose only view is an FXScrimView, so bind casts the root and
 * scrimView and getRoot refer to that one object.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.java.fxlauncher.views.FXScrimView;

public final class FxScrimViewBinding implements ViewBinding {
  @NonNull
  private final FXScrimView rootView;

  @NonNull
  public final FXScrimView scrimView;

  private FxScrimViewBinding(@NonNull FXScrimView rootView, @NonNull FXScrimView scrimView) {
    this.rootView = rootView;
    this.scrimView = scrimView;
  }

  @Override
  @NonNull
  public FXScrimView getRoot() {
    return rootView;
  }

  @NonNull
  public static FxScrimViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FxScrimViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fx_scrim_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FxScrimViewBinding bind(@NonNull View rootView) {
    // Rejects null by name so that no binding holds a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException.
    FXScrimView scrimView = (FXScrimView) rootView;

    return new FxScrimViewBinding((FXScrimView) rootView, scrimView);
  }
}
