/*
 * Wraps the inflated fx_workspace_screen layout so callers get its root typed as FXCellLayout.
 * Each inflate overload inflates the view unattached, adds it to parent if asked, then calls bind,
 * which casts the root; no children are looked up.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.java.fxlauncher.FXCellLayout;

public final class FxWorkspaceScreenBinding implements ViewBinding {
  @NonNull
  private final FXCellLayout rootView;

  private FxWorkspaceScreenBinding(@NonNull FXCellLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FXCellLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FxWorkspaceScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FxWorkspaceScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fx_workspace_screen, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException; the
    // one-argument inflate always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FxWorkspaceScreenBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an FXCellLayout.
    return new FxWorkspaceScreenBinding((FXCellLayout) rootView);
  }
}
