/*
 * Wraps a layout whose root is a BubbleTextView. It is exposed both through getRoot and as
 * txtHeader, and the two name the same object. bind performs only a null check and a cast.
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

public final class FxHeaderTitleBinding implements ViewBinding {
  @NonNull
  private final BubbleTextView rootView;

  @NonNull
  public final BubbleTextView txtHeader;

  private FxHeaderTitleBinding(@NonNull BubbleTextView rootView,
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
  public static FxHeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FxHeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; addView attaches the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.fx_header_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FxHeaderTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a BubbleTextView throws ClassCastException here.
    BubbleTextView txtHeader = (BubbleTextView) rootView;
    return new FxHeaderTitleBinding(txtHeader, txtHeader);
  }
}
