/*
 * Wraps the fx_notification_container layout, whose root view is the NotificationContainer, so
 * bind only casts the root and needs no id lookups. getRoot and the notificationContainer field
 * both yield that one view.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.android.launcher3.notification.NotificationContainer;

public final class FxNotificationContainerBinding implements ViewBinding {
  @NonNull
  private final NotificationContainer rootView;

  @NonNull
  public final NotificationContainer notificationContainer;

  private FxNotificationContainerBinding(@NonNull NotificationContainer rootView,
      @NonNull NotificationContainer notificationContainer) {
    this.rootView = rootView;
    this.notificationContainer = notificationContainer;
  }

  @Override
  @NonNull
  public NotificationContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static FxNotificationContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FxNotificationContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent afterwards only when requested, in which
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.fx_notification_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FxNotificationContainerBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException naming rootView, since casting null
    // would succeed and leave a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a NotificationContainer throws ClassCastException.
    NotificationContainer notificationContainer = (NotificationContainer) rootView;

    return new FxNotificationContainerBinding((NotificationContainer) rootView,
        notificationContainer);
  }
}
