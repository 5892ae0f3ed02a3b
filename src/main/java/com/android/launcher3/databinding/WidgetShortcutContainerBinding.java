/*
 * Binds the shortcut container layout, whose root is itself the only bound view. As a result,
 * systemShortcutFull and getRoot return the same LinearLayout. inflate creates a detached view,
 * adds it to a parent only on request, and then binds it.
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

import java.util.Objects;

public final class WidgetShortcutContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout systemShortcutFull;

  private WidgetShortcutContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout systemShortcutFull) {
    this.rootView = rootView;
    this.systemShortcutFull = systemShortcutFull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetShortcutContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetShortcutContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout parameters; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.widget_shortcut_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetShortcutContainerBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // No child lookup happens because the root is the bound view; a root of another class fails
    // this cast with ClassCastException.
    LinearLayout systemShortcutFull = (LinearLayout) rootView;

    return new WidgetShortcutContainerBinding((LinearLayout) rootView, systemShortcutFull);
  }
}
