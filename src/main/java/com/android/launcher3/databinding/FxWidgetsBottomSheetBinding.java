/*
 * Wraps the inflated fx_widgets_bottom_sheet layout so callers get its root typed as
 * FXWidgetsBottomSheet. Both inflate overloads end in bind, which null-checks and casts the root;
 * no child views are looked up, so the root is the only state kept.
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

public final class FxWidgetsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FXWidgetsBottomSheet rootView;

  private FxWidgetsBottomSheetBinding(@NonNull FXWidgetsBottomSheet rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FXWidgetsBottomSheet getRoot() {
    return rootView;
  }

  @NonNull
  public static FxWidgetsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FxWidgetsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; adding happens below only when asked.
    View root = inflater.inflate(R.layout.fx_widgets_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FxWidgetsBottomSheetBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an FXWidgetsBottomSheet.
    return new FxWidgetsBottomSheetBinding((FXWidgetsBottomSheet) rootView);
  }
}
