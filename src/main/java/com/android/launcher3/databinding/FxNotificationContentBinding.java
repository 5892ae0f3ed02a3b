/*
 * Binds the fx_notification_content layout, whose root is an FXNotificationMainView, by looking up
 * eight child views by id: two frame layouts, four text views, a plain icon view and a linear
 * layout. inflate produces the view tree and passes it to bind. bind checks each id in turn and
 * builds the binding only when all eight are present. The first absent id stops the search and is
 * reported by resource name in a NullPointerException, so no partly bound object is returned.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.java.fxlauncher.notification.FXNotificationMainView;

public final class FxNotificationContentBinding implements ViewBinding {
  @NonNull
  private final FXNotificationMainView rootView;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final FrameLayout mainView;

  @NonNull
  public final TextView notificationCount;

  @NonNull
  public final TextView notificationText;

  /**
   * Typed only as View, so callers must cast it themselves to use anything beyond the View API.
   */
  @NonNull
  public final View popupItemIcon;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout textAndBackground;

  @NonNull
  public final TextView title;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private FxNotificationContentBinding(@NonNull FXNotificationMainView rootView,
      @NonNull FrameLayout header, @NonNull FrameLayout mainView,
      @NonNull TextView notificationCount, @NonNull TextView notificationText,
      @NonNull View popupItemIcon, @NonNull TextView text, @NonNull LinearLayout textAndBackground,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.header = header;
    this.mainView = mainView;
    this.notificationCount = notificationCount;
    this.notificationText = notificationText;
    this.popupItemIcon = popupItemIcon;
    this.text = text;
    this.textAndBackground = textAndBackground;
    this.title = title;
  }

  @Override
  @NonNull
  public FXNotificationMainView getRoot() {
    return rootView;
  }

  @NonNull
  public static FxNotificationContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FxNotificationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the returned root the inflated view. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fx_notification_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FxNotificationContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break skips the return and lands on the error path, with id set to the lookup that just
    // failed.
    missingId: {
      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.main_view;
      FrameLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.notification_count;
      TextView notificationCount = ViewBindings.findChildViewById(rootView, id);
      if (notificationCount == null) {
        break missingId;
      }

      id = R.id.notification_text;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view type carrying this id is accepted.
      id = R.id.popup_item_icon;
      View popupItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (popupItemIcon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_and_background;
      LinearLayout textAndBackground = ViewBindings.findChildViewById(rootView, id);
      if (textAndBackground == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups pass, so a root of another type throws
      // ClassCastException even though every child was found.
      return new FxNotificationContentBinding((FXNotificationMainView) rootView, header, mainView,
          notificationCount, notificationText, popupItemIcon, text, textAndBackground, title);
    }
    // For example, if only title is absent, id still holds R.id.title and the message ends with
    // the resource name in package:id/title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
