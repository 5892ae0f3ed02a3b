/*
 * Wraps a layout whose LinearLayout root is also exposed as deepShortcutsContainer, so getRoot and
 * that field return the same object. No child lookup happens: bind only checks for null and casts.
 * Both inflate overloads end in bind.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

public final class FxDeepShortcutsContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deepShortcutsContainer;

  private FxDeepShortcutsContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deepShortcutsContainer) {
    this.rootView = rootView;
    this.deepShortcutsContainer = deepShortcutsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FxDeepShortcutsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FxDeepShortcutsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView attaches the view when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fx_deep_shortcuts_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FxDeepShortcutsContainerBinding bind(@NonNull View rootView) {
    // Without this check, a null root would surface only at the constructor with no message naming
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as the container, so one cast supplies both constructor arguments;
    // any root type other than LinearLayout throws ClassCastException.
    LinearLayout deepShortcutsContainer = (LinearLayout) rootView;
    return new FxDeepShortcutsContainerBinding(deepShortcutsContainer, deepShortcutsContainer);
  }
}
