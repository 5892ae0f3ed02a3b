/*
 * Binds a shortcut row: a DeepShortcutView root with a DeepShortcutTextView, a divider and an
 * icon. bind looks up bubble_text, divider and icon in that order and builds the holder only when
 * all three are found. Otherwise it throws, naming the first id that was not found. divider and
 * icon are typed as plain View, so any view type under those ids is accepted.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.shortcuts.DeepShortcutTextView;
import com.android.launcher3.shortcuts.DeepShortcutView;

public final class FxDeepShortcutBinding implements ViewBinding {
  @NonNull
  private final DeepShortcutView rootView;

  @NonNull
  public final DeepShortcutTextView bubbleText;

  @NonNull
  public final View divider;

  @NonNull
  public final View icon;

  private FxDeepShortcutBinding(@NonNull DeepShortcutView rootView,
      @NonNull DeepShortcutTextView bubbleText, @NonNull View divider, @NonNull View icon) {
    this.rootView = rootView;
    this.bubbleText = bubbleText;
    this.divider = divider;
    this.icon = icon;
  }

  @Override
  @NonNull
  public DeepShortcutView getRoot() {
    return rootView;
  }

  @NonNull
  public static FxDeepShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FxDeepShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach the view; a true attachToParent adds it through addView and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fx_deep_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FxDeepShortcutBinding bind(@NonNull View rootView) {
    // On an early break, id names the view that was not found.
    int id;
    // Example: if bubble_text is found but divider is not, id still holds R.id.divider when the
    // block is left, so the message names divider and icon is never searched.
    missingId: {
      id = R.id.bubble_text;
      // The generic result is cast to DeepShortcutTextView on assignment, so a view of another
      // type under this id throws ClassCastException here.
      DeepShortcutTextView bubbleText = ViewBindings.findChildViewById(rootView, id);
      if (bubbleText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      View icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a DeepShortcutView.
      return new FxDeepShortcutBinding((DeepShortcutView) rootView, bubbleText, divider, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
