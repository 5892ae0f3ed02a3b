/*
 * Binds the widgets bottom sheet layout, whose root is an FXWidgetsBottomSheet and which exposes
 * no child views. The one-argument inflate gives a detached view. The three-argument form may add
 * the view to a parent, which must then be non-null.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.java.fxlauncher.widget.FXWidgetsBottomSheet;

import java.util.Objects;

public final class WidgetsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FXWidgetsBottomSheet rootView;

  private WidgetsBottomSheetBinding(@NonNull FXWidgetsBottomSheet rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FXWidgetsBottomSheet getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widgets_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetsBottomSheetBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The only check is on the root's type: a view of another class makes this cast throw
    // ClassCastException.
    return new WidgetsBottomSheetBinding((FXWidgetsBottomSheet) rootView);
  }
}
