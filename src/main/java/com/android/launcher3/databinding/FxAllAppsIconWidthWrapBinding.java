/*
 * Binds R.layout.fx_all_apps_icon_width_wrap, whose only view is an FXBubbleTextView root. That
 * view is exposed both through getRoot and as icon. bind does a null check and a cast in place of
 * any child lookup.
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

public final class FxAllAppsIconWidthWrapBinding implements ViewBinding {
  @NonNull
  private final FXBubbleTextView rootView;

  @NonNull
  public final FXBubbleTextView icon;

  private FxAllAppsIconWidthWrapBinding(@NonNull FXBubbleTextView rootView,
      @NonNull FXBubbleTextView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public FXBubbleTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FxAllAppsIconWidthWrapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FxAllAppsIconWidthWrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and no attach, the inflater only derives layout params from parent.
    // addView then attaches the root, which requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fx_all_apps_icon_width_wrap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FxAllAppsIconWidthWrapBinding bind(@NonNull View rootView) {
    // Casting null would pass silently, so null is rejected here with a named
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if this layout's root is not an FXBubbleTextView.
    FXBubbleTextView icon = (FXBubbleTextView) rootView;

    return new FxAllAppsIconWidthWrapBinding((FXBubbleTextView) rootView, icon);
  }
}
