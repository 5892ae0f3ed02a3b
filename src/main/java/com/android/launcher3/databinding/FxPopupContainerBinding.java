/*
 * Binds the fx_popup_container layout, whose root is an FXPopupContainerWithArrow holding a
 * shortcuts LinearLayout and a NotificationContainer. bind looks up those two children by id and
 * then casts the root, which also fills the popupContainer field. If either child is absent, it
 * throws a NullPointerException naming the missing id.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.notification.NotificationContainer;
import com.java.fxlauncher.popup.FXPopupContainerWithArrow;

public final class FxPopupContainerBinding implements ViewBinding {
  @NonNull
  private final FXPopupContainerWithArrow rootView;

  @NonNull
  public final LinearLayout deepShortcutsContainer;

  @NonNull
  public final NotificationContainer notificationContainer;

  /**
   * Same object as rootView, exposed under a public name.
   */
  @NonNull
  public final FXPopupContainerWithArrow popupContainer;

  private FxPopupContainerBinding(@NonNull FXPopupContainerWithArrow rootView,
      @NonNull LinearLayout deepShortcutsContainer,
      @NonNull NotificationContainer notificationContainer,
      @NonNull FXPopupContainerWithArrow popupContainer) {
    this.rootView = rootView;
    this.deepShortcutsContainer = deepShortcutsContainer;
    this.notificationContainer = notificationContainer;
    this.popupContainer = popupContainer;
  }

  @Override
  @NonNull
  public FXPopupContainerWithArrow getRoot() {
    return rootView;
  }

  @NonNull
  public static FxPopupContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FxPopupContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the popup itself. parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fx_popup_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FxPopupContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break here skips the return and leaves id naming the lookup that failed.
    missingId: {
      id = R.id.deep_shortcuts_container;
      LinearLayout deepShortcutsContainer = ViewBindings.findChildViewById(rootView, id);
      if (deepShortcutsContainer == null) {
        break missingId;
      }

      // Checked only after the shortcuts container was found, so when both are missing the message
      // names deep_shortcuts_container.
      id = R.id.notification_container;
      NotificationContainer notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }

      // Cast last, after both lookups, so a root of another type throws ClassCastException rather
      // than the missing-id error.
      FXPopupContainerWithArrow popupContainer = (FXPopupContainerWithArrow) rootView;

      return new FxPopupContainerBinding((FXPopupContainerWithArrow) rootView,
          deepShortcutsContainer, notificationContainer, popupContainer);
    }
    // The resource name is in package:type/entry form, for example ending in
    // id/notification_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
