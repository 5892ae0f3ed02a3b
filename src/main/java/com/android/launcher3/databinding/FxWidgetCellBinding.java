/*
 * Wraps the fx_widget_cell layout, whose root is an FXWidgetCell with no bound children, so the
 * binding holds just that root and returns it from getRoot.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.java.fxlauncher.widget.FXWidgetCell;

public final class FxWidgetCellBinding implements ViewBinding {
  @NonNull
  private final FXWidgetCell rootView;

  private FxWidgetCellBinding(@NonNull FXWidgetCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FXWidgetCell getRoot() {
    return rootView;
  }

  @NonNull
  public static FxWidgetCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FxWidgetCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView runs only when attachToParent is true and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fx_widget_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FxWidgetCellBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Rejects a null root by name rather than storing null.
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException.
    return new FxWidgetCellBinding((FXWidgetCell) rootView);
  }
}
