/*
 * Binds the personal/work tabs layout, whose root is an FXPersonalWorkSlidingTabStrip. The strip
 * serves as both the root and the tabs field, so only the two buttons are looked up under it.
 * inflate creates the view detached, adds it to a parent only on request, and then binds it.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.java.fxlauncher.workprofile.FXPersonalWorkSlidingTabStrip;

public final class WidgetsPersonalWorkTabsBinding implements ViewBinding {
  @NonNull
  private final FXPersonalWorkSlidingTabStrip rootView;

  @NonNull
  public final Button tabPersonal;

  @NonNull
  public final Button tabWork;

  @NonNull
  public final FXPersonalWorkSlidingTabStrip tabs;

  private WidgetsPersonalWorkTabsBinding(@NonNull FXPersonalWorkSlidingTabStrip rootView,
      @NonNull Button tabPersonal, @NonNull Button tabWork,
      @NonNull FXPersonalWorkSlidingTabStrip tabs) {
    this.rootView = rootView;
    this.tabPersonal = tabPersonal;
    this.tabWork = tabWork;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public FXPersonalWorkSlidingTabStrip getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetsPersonalWorkTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetsPersonalWorkTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.widgets_personal_work_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetsPersonalWorkTabsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID kept for the error message.
    int id;
    // The personal button is checked before the work button, so when both are missing the message
    // names tab_personal.
    missingId: {
      id = R.id.tab_personal;
      Button tabPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tabPersonal == null) {
        break missingId;
      }

      id = R.id.tab_work;
      Button tabWork = ViewBindings.findChildViewById(rootView, id);
      if (tabWork == null) {
        break missingId;
      }

      // No lookup is done for the strip because the root is the strip, so tabs and getRoot return
      // the same object; a root of another class throws ClassCastException here, after both
      // buttons were found.
      FXPersonalWorkSlidingTabStrip tabs = (FXPersonalWorkSlidingTabStrip) rootView;

      return new WidgetsPersonalWorkTabsBinding((FXPersonalWorkSlidingTabStrip) rootView,
          tabPersonal, tabWork, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
