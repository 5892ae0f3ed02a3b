/*
 * Wraps the fx_system_shortcut_icon_only layout, a single ImageView with no named children, so the
 * binding exposes only the root through getRoot.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

public final class FxSystemShortcutIconOnlyBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private FxSystemShortcutIconOnlyBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FxSystemShortcutIconOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FxSystemShortcutIconOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fx_system_shortcut_icon_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FxSystemShortcutIconOnlyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Rejects a null root by name instead of storing null.
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException.
    return new FxSystemShortcutIconOnlyBinding((ImageView) rootView);
  }
}
