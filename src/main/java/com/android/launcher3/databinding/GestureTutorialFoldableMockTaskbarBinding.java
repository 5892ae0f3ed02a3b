/*
 * Binds the gesture_tutorial_foldable_mock_taskbar layout: the root, typed as AnimatedTaskbarView,
 * and eight children found by id, an icon ConstraintLayout, a background View and six CardView
 * icons. Both inflate overloads inflate the layout unattached, add it to parent if asked, and pass
 * the root to bind. bind checks the children in a fixed order and fails on the first one missing.
 * Only after all eight are found does it cast the root and build the binding, whose final fields
 * keep those views.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.quickstep.interaction.AnimatedTaskbarView;

public final class GestureTutorialFoldableMockTaskbarBinding implements ViewBinding {
  @NonNull
  private final AnimatedTaskbarView rootView;

  @NonNull
  public final ConstraintLayout iconContainer;

  /**
   * Typed as plain View, so any view with this id is accepted without a type check.
   */
  @NonNull
  public final View taskbarBackground;

  @NonNull
  public final CardView taskbarIcon1;

  @NonNull
  public final CardView taskbarIcon2;

  @NonNull
  public final CardView taskbarIcon3;

  @NonNull
  public final CardView taskbarIcon4;

  @NonNull
  public final CardView taskbarIcon5;

  @NonNull
  public final CardView taskbarIcon6;

  /**
   * The six CardView icons share one type, so bind must pass them in this order or they land in
   * the wrong fields without a compile error.
   */
  private GestureTutorialFoldableMockTaskbarBinding(@NonNull AnimatedTaskbarView rootView,
      @NonNull ConstraintLayout iconContainer, @NonNull View taskbarBackground,
      @NonNull CardView taskbarIcon1, @NonNull CardView taskbarIcon2,
      @NonNull CardView taskbarIcon3, @NonNull CardView taskbarIcon4,
      @NonNull CardView taskbarIcon5, @NonNull CardView taskbarIcon6) {
    this.rootView = rootView;
    this.iconContainer = iconContainer;
    this.taskbarBackground = taskbarBackground;
    this.taskbarIcon1 = taskbarIcon1;
    this.taskbarIcon2 = taskbarIcon2;
    this.taskbarIcon3 = taskbarIcon3;
    this.taskbarIcon4 = taskbarIcon4;
    this.taskbarIcon5 = taskbarIcon5;
    this.taskbarIcon6 = taskbarIcon6;
  }

  @Override
  @NonNull
  public AnimatedTaskbarView getRoot() {
    return rootView;
  }

  @NonNull
  public static GestureTutorialFoldableMockTaskbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GestureTutorialFoldableMockTaskbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout root that bind casts; parent is
    // passed only for its layout params.
    View root = inflater.inflate(R.layout.gesture_tutorial_foldable_mock_taskbar, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException; the
    // one-argument inflate always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GestureTutorialFoldableMockTaskbarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Any break skips the constructor call and reaches the error path with id still set to the id
    // whose lookup failed.
    missingId: {
      id = R.id.icon_container;
      ConstraintLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      // Since the target is View, this lookup fails only when no view with the id exists; the
      // ConstraintLayout and CardView lookups can also throw ClassCastException on a view of
      // another type.
      id = R.id.taskbar_background;
      View taskbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (taskbarBackground == null) {
        break missingId;
      }

      id = R.id.taskbar_icon_1;
      CardView taskbarIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (taskbarIcon1 == null) {
        break missingId;
      }

      id = R.id.taskbar_icon_2;
      CardView taskbarIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (taskbarIcon2 == null) {
        break missingId;
      }

      id = R.id.taskbar_icon_3;
      CardView taskbarIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (taskbarIcon3 == null) {
        break missingId;
      }

      id = R.id.taskbar_icon_4;
      CardView taskbarIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (taskbarIcon4 == null) {
        break missingId;
      }

      id = R.id.taskbar_icon_5;
      CardView taskbarIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (taskbarIcon5 == null) {
        break missingId;
      }

      id = R.id.taskbar_icon_6;
      CardView taskbarIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (taskbarIcon6 == null) {
        break missingId;
      }

      // The root is cast to AnimatedTaskbarView only after all eight children are found, so a
      // missing child is reported before a root of the wrong type.
      return new GestureTutorialFoldableMockTaskbarBinding((AnimatedTaskbarView) rootView,
          iconContainer, taskbarBackground, taskbarIcon1, taskbarIcon2, taskbarIcon3, taskbarIcon4,
          taskbarIcon5, taskbarIcon6);
    }
    // getResourceName gives the package:type/entry form, so a missing taskbar_background is
    // reported as ...:id/taskbar_background.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
