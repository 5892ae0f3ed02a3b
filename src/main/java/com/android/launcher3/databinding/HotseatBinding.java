/*
 * Gives the hotseat layout a binding whose root is already typed as Hotseat. The inflate overloads
 * inflate unattached, optionally add the root to the parent, and finish in bind. bind checks only
 * that the root is non-null and casts it.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.Hotseat;
import com.android.launcher3.R;

/**
 * Binding for hotseat, whose root is a Hotseat with no child views looked up.
 */
public final class HotseatBinding implements ViewBinding {
  @NonNull
  private final Hotseat rootView;

  private HotseatBinding(@NonNull Hotseat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Hotseat getRoot() {
    return rootView;
  }

  @NonNull
  public static HotseatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotseatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so a view is never added twice; attaching
    // happens only through the addView below.
    View root = inflater.inflate(R.layout.hotseat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotseatBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Fails with ClassCastException if the layout's root is not a Hotseat.
    return new HotseatBinding((Hotseat) rootView);
  }
}
