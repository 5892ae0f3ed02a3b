/*
 * Wraps R.layout.fx_app_icon, a layout whose root is an FXDoubleShadowBubbleTextView. The binding
 * has no child fields, so getRoot is the only way to reach the view. inflate creates the view and
 * optionally attaches it, then bind null-checks and casts it.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.java.fxlauncher.FXDoubleShadowBubbleTextView;

public final class FxAppIconBinding implements ViewBinding {
  @NonNull
  private final FXDoubleShadowBubbleTextView rootView;

  private FxAppIconBinding(@NonNull FXDoubleShadowBubbleTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FXDoubleShadowBubbleTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FxAppIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FxAppIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fx_app_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FxAppIconBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, since the cast below would accept it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check besides null; a different root type throws ClassCastException.
    return new FxAppIconBinding((FXDoubleShadowBubbleTextView) rootView);
  }
}
