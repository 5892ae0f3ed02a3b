/*
 * Wraps a layout whose root is an FXFrequentlyHotseat. That same instance is stored both as the
 * root and as fxFrequentlyView, so either reference reaches one view. bind does no child lookup,
 * only a null check and a cast.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.java.fxlauncher.FXFrequentlyHotseat;

public final class FxFrequentlyAppsIconBinding implements ViewBinding {
  @NonNull
  private final FXFrequentlyHotseat rootView;

  @NonNull
  public final FXFrequentlyHotseat fxFrequentlyView;

  private FxFrequentlyAppsIconBinding(@NonNull FXFrequentlyHotseat rootView,
      @NonNull FXFrequentlyHotseat fxFrequentlyView) {
    this.rootView = rootView;
    this.fxFrequentlyView = fxFrequentlyView;
  }

  @Override
  @NonNull
  public FXFrequentlyHotseat getRoot() {
    return rootView;
  }

  @NonNull
  public static FxFrequentlyAppsIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FxFrequentlyAppsIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached by the inflater; a true attachToParent adds it through addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fx_frequently_apps_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FxFrequentlyAppsIconBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // One cast supplies both constructor arguments; a root of any other type throws
    // ClassCastException.
    FXFrequentlyHotseat fxFrequentlyView = (FXFrequentlyHotseat) rootView;
    return new FxFrequentlyAppsIconBinding(fxFrequentlyView, fxFrequentlyView);
  }
}
