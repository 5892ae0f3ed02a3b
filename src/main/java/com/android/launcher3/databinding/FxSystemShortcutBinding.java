/*
 * Binds the fx_system_shortcut layout: an FXDeepShortcutView root with a BubbleTextView label, a
 * divider and an icon, each found by id. bind checks the three ids in order and, if one is
 * missing, throws a NullPointerException carrying its resource name. Otherwise it casts the root
 * and builds the binding.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.R;
import com.java.fxlauncher.views.FXDeepShortcutView;

public final class FxSystemShortcutBinding implements ViewBinding {
  @NonNull
  private final FXDeepShortcutView rootView;

  @NonNull
  public final BubbleTextView bubbleText;

  @NonNull
  public final View divider;

  /**
   * divider and icon are typed as plain View, so any view with those ids passes the lookup.
   */
  @NonNull
  public final View icon;

  private FxSystemShortcutBinding(@NonNull FXDeepShortcutView rootView,
      @NonNull BubbleTextView bubbleText, @NonNull View divider, @NonNull View icon) {
    this.rootView = rootView;
    this.bubbleText = bubbleText;
    this.divider = divider;
    this.icon = icon;
  }

  @Override
  @NonNull
  public FXDeepShortcutView getRoot() {
    return rootView;
  }

  @NonNull
  public static FxSystemShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FxSystemShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fx_system_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FxSystemShortcutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break skips the return and leaves id set to the failed lookup; if both divider and icon
    // are missing, divider is the one reported.
    missingId: {
      id = R.id.bubble_text;
      BubbleTextView bubbleText = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast only after all three children are found, so a wrong root type shows up as
      // ClassCastException.
      return new FxSystemShortcutBinding((FXDeepShortcutView) rootView, bubbleText, divider, icon);
    }
    // Converts the id to its package:type/entry name, for example ending in id/icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
