/*
 * Binds the gesture_tutorial_foldable_mock_hotseat layout: a root ConstraintLayout and seven
 * CardView children, six icons and a search bar, found by id. Both inflate overloads inflate the
 * layout unattached, add it to parent if asked, and pass the root to bind. bind resolves every
 * child before it builds the binding and stops at the first one missing, so a binding never holds
 * a null view. The fields are final, so they keep the views found when the binding was made.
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

public final class GestureTutorialFoldableMockHotseatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView hotseatIcon1;

  @NonNull
  public final CardView hotseatIcon2;

  @NonNull
  public final CardView hotseatIcon3;

  @NonNull
  public final CardView hotseatIcon4;

  @NonNull
  public final CardView hotseatIcon5;

  @NonNull
  public final CardView hotseatIcon6;

  @NonNull
  public final CardView hotseatSearchBar;

  /**
   * All seven CardView parameters share one type, so bind must pass them in this exact order or
   * views land in the wrong fields without a compile error.
   */
  private GestureTutorialFoldableMockHotseatBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView hotseatIcon1, @NonNull CardView hotseatIcon2,
      @NonNull CardView hotseatIcon3, @NonNull CardView hotseatIcon4,
      @NonNull CardView hotseatIcon5, @NonNull CardView hotseatIcon6,
      @NonNull CardView hotseatSearchBar) {
    this.rootView = rootView;
    this.hotseatIcon1 = hotseatIcon1;
    this.hotseatIcon2 = hotseatIcon2;
    this.hotseatIcon3 = hotseatIcon3;
    this.hotseatIcon4 = hotseatIcon4;
    this.hotseatIcon5 = hotseatIcon5;
    this.hotseatIcon6 = hotseatIcon6;
    this.hotseatSearchBar = hotseatSearchBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GestureTutorialFoldableMockHotseatBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false means the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GestureTutorialFoldableMockHotseatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout root that bind expects; parent
    // is passed only for its layout params.
    View root = inflater.inflate(R.layout.gesture_tutorial_foldable_mock_hotseat, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GestureTutorialFoldableMockHotseatBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Any break skips the constructor call and reaches the error path with id still set to the id
    // that was not found.
    missingId: {
      id = R.id.hotseat_icon_1;
      CardView hotseatIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (hotseatIcon1 == null) {
        break missingId;
      }

      id = R.id.hotseat_icon_2;
      CardView hotseatIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (hotseatIcon2 == null) {
        break missingId;
      }

      id = R.id.hotseat_icon_3;
      CardView hotseatIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (hotseatIcon3 == null) {
        break missingId;
      }

      id = R.id.hotseat_icon_4;
      CardView hotseatIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (hotseatIcon4 == null) {
        break missingId;
      }

      id = R.id.hotseat_icon_5;
      CardView hotseatIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (hotseatIcon5 == null) {
        break missingId;
      }

      id = R.id.hotseat_icon_6;
      CardView hotseatIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (hotseatIcon6 == null) {
        break missingId;
      }

      // A view with this id that is not a CardView makes the assignment throw ClassCastException
      // instead of the missing-id error.
      id = R.id.hotseat_search_bar;
      CardView hotseatSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (hotseatSearchBar == null) {
        break missingId;
      }

      // The root cast runs last, after all seven lookups pass, so a missing child is reported
      // before a root of the wrong type.
      return new GestureTutorialFoldableMockHotseatBinding((ConstraintLayout) rootView,
          hotseatIcon1, hotseatIcon2, hotseatIcon3, hotseatIcon4, hotseatIcon5, hotseatIcon6,
          hotseatSearchBar);
    }
    // getResourceName gives the package:type/entry form, so a missing hotseat_icon_4 is reported
    // as ...:id/hotseat_icon_4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
