/*
 * Gives typed access to the taskbar education layout: a TaskbarEduView root, a paged view with its
 * page indicator, a start button, an end button, a constraint layout and three page containers.
 * Inflating always ends in bind, which finds each of the eight views by id in a fixed order and
 * stops on the first one that is missing. The root is kept private and reached only through
 * getRoot.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.pageindicators.PageIndicatorDots;
import com.android.launcher3.taskbar.TaskbarEduPagedView;
import com.android.launcher3.taskbar.TaskbarEduView;

public final class TaskbarEduBinding implements ViewBinding {
  @NonNull
  private final TaskbarEduView rootView;

  @NonNull
  public final TaskbarEduPagedView content;

  @NonNull
  public final PageIndicatorDots contentPageIndicator;

  @NonNull
  public final Button eduEndButton;

  @NonNull
  public final Button eduStartButton;

  @NonNull
  public final ConstraintLayout eduView;

  @NonNull
  public final LinearLayout pageSplitscreen;

  @NonNull
  public final LinearLayout pageStashing;

  @NonNull
  public final LinearLayout pageSwitchApps;

  private TaskbarEduBinding(@NonNull TaskbarEduView rootView,
      @NonNull TaskbarEduPagedView content, @NonNull PageIndicatorDots contentPageIndicator,
      @NonNull Button eduEndButton, @NonNull Button eduStartButton,
      @NonNull ConstraintLayout eduView, @NonNull LinearLayout pageSplitscreen,
      @NonNull LinearLayout pageStashing, @NonNull LinearLayout pageSwitchApps) {
    this.rootView = rootView;
    this.content = content;
    this.contentPageIndicator = contentPageIndicator;
    this.eduEndButton = eduEndButton;
    this.eduStartButton = eduStartButton;
    this.eduView = eduView;
    this.pageSplitscreen = pageSplitscreen;
    this.pageStashing = pageStashing;
    this.pageSwitchApps = pageSwitchApps;
  }

  @Override
  @NonNull
  public TaskbarEduView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskbarEduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskbarEduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params and receives the view below only when attachToParent
    // is true, so it must then be non-null.
    View root = inflater.inflate(R.layout.taskbar_edu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskbarEduBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when the block is left early it holds the id of the view
    // that was not found.
    int id;
    // Breaking out of this labeled block skips the return and lands on the error path; all eight
    // lookups must succeed to build the binding.
    missingId: {
      id = R.id.content;
      // The found view is cast to the variable's type, so a view of another class under this id
      // fails with ClassCastException instead of yielding null.
      TaskbarEduPagedView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_page_indicator;
      PageIndicatorDots contentPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (contentPageIndicator == null) {
        break missingId;
      }

      id = R.id.edu_end_button;
      Button eduEndButton = ViewBindings.findChildViewById(rootView, id);
      if (eduEndButton == null) {
        break missingId;
      }

      id = R.id.edu_start_button;
      Button eduStartButton = ViewBindings.findChildViewById(rootView, id);
      if (eduStartButton == null) {
        break missingId;
      }

      id = R.id.edu_view;
      ConstraintLayout eduView = ViewBindings.findChildViewById(rootView, id);
      if (eduView == null) {
        break missingId;
      }

      id = R.id.page_splitscreen;
      LinearLayout pageSplitscreen = ViewBindings.findChildViewById(rootView, id);
      if (pageSplitscreen == null) {
        break missingId;
      }

      id = R.id.page_stashing;
      LinearLayout pageStashing = ViewBindings.findChildViewById(rootView, id);
      if (pageStashing == null) {
        break missingId;
      }

      id = R.id.page_switch_apps;
      LinearLayout pageSwitchApps = ViewBindings.findChildViewById(rootView, id);
      if (pageSwitchApps == null) {
        break missingId;
      }

      // The root itself is cast here, so a layout whose root is not a TaskbarEduView fails at this
      // point even with every child present.
      return new TaskbarEduBinding((TaskbarEduView) rootView, content, contentPageIndicator,
          eduEndButton, eduStartButton, eduView, pageSplitscreen, pageStashing, pageSwitchApps);
    }
    // Example: with every view present except page_stashing, the message gives that id's full
    // resource name, and the later page_switch_apps lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
