/*
 * Wraps the fx_longpress_options_menu layout, whose root is itself the FXOptionsPopupView, so no
 * child lookups are needed and getRoot and popupContainer return the same view. inflate creates
 * the view and may add it to a parent before handing it to bind.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.java.fxlauncher.views.FXOptionsPopupView;

public final class FxLongpressOptionsMenuBinding implements ViewBinding {
  @NonNull
  private final FXOptionsPopupView rootView;

  @NonNull
  public final FXOptionsPopupView popupContainer;

  private FxLongpressOptionsMenuBinding(@NonNull FXOptionsPopupView rootView,
      @NonNull FXOptionsPopupView popupContainer) {
    this.rootView = rootView;
    this.popupContainer = popupContainer;
  }

  @Override
  @NonNull
  public FXOptionsPopupView getRoot() {
    return rootView;
  }

  @NonNull
  public static FxLongpressOptionsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FxLongpressOptionsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fx_longpress_options_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FxLongpressOptionsMenuBinding bind(@NonNull View rootView) {
    // Fails fast with the parameter name when a null root slips past the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as popupContainer, and a root of any other type throws ClassCastException
    // here.
    FXOptionsPopupView popupContainer = (FXOptionsPopupView) rootView;

    return new FxLongpressOptionsMenuBinding((FXOptionsPopupView) rootView, popupContainer);
  }
}
