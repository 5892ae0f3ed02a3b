/*
 * Wraps a layout whose root is an FXHotseat. It is stored both as the root and as the hotseat
 * field, so both references point at one view. bind does a null check and a cast, with no child
 * lookups.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.java.fxlauncher.FXHotseat;

public final class FxHotseatBinding implements ViewBinding {
  @NonNull
  private final FXHotseat rootView;

  @NonNull
  public final FXHotseat hotseat;

  private FxHotseatBinding(@NonNull FXHotseat rootView, @NonNull FXHotseat hotseat) {
    this.rootView = rootView;
    this.hotseat = hotseat;
  }

  @Override
  @NonNull
  public FXHotseat getRoot() {
    return rootView;
  }

  @NonNull
  public static FxHotseatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FxHotseatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only shapes the layout params; addView attaches the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.fx_hotseat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FxHotseatBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // One cast supplies both constructor arguments; any other root type throws ClassCastException.
    FXHotseat hotseat = (FXHotseat) rootView;
    return new FxHotseatBinding(hotseat, hotseat);
  }
}
