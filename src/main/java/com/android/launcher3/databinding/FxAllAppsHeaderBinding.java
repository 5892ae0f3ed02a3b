/*
 * Wraps R.layout.fx_all_apps_header, a layout whose root is itself the BubbleTextView. bind
 * therefore needs no child lookup: txtHeader and the value from getRoot are the same view. inflate
 * creates the view and optionally attaches it before binding.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.R;

public final class FxAllAppsHeaderBinding implements ViewBinding {
  @NonNull
  private final BubbleTextView rootView;

  @NonNull
  public final BubbleTextView txtHeader;

  private FxAllAppsHeaderBinding(@NonNull BubbleTextView rootView,
      @NonNull BubbleTextView txtHeader) {
    this.rootView = rootView;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public BubbleTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FxAllAppsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FxAllAppsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attachment is done by addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fx_all_apps_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FxAllAppsHeaderBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null succeeds and would produce a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a BubbleTextView.
    BubbleTextView txtHeader = (BubbleTextView) rootView;

    return new FxAllAppsHeaderBinding((BubbleTextView) rootView, txtHeader);
  }
}
