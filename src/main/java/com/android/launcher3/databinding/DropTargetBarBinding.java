/*
 * Wraps the inflated drop_target_bar layout so callers get its root typed as a DropTargetBar. Both
 * inflate overloads inflate the layout and then pass the root to bind, which only checks for null
 * and casts. The one-argument form inflates with no parent and no attachment.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.DropTargetBar;
import com.android.launcher3.R;

/**
 * Binding for drop_target_bar, whose root is a DropTargetBar with no child views looked up.
 */
public final class DropTargetBarBinding implements ViewBinding {
  @NonNull
  private final DropTargetBar rootView;

  private DropTargetBarBinding(@NonNull DropTargetBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DropTargetBar getRoot() {
    return rootView;
  }

  @NonNull
  public static DropTargetBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropTargetBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the parent only supplies layout params; attachToParent then adds the
    // view, and a null parent with true throws there.
    View root = inflater.inflate(R.layout.drop_target_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropTargetBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a DropTargetBar fails here with a ClassCastException.
    return new DropTargetBarBinding((DropTargetBar) rootView);
  }
}
