/*
 * Binds the full widget sheet layout, whose root is an FXWidgetsFullSheet holding six required
 * children. Both inflate forms create the view detached, add it to a parent only on request, and
 * pass the root to bind. bind checks the children in a fixed order and stops at the first missing
 * one with a NullPointerException that names it. The root's class is checked only after all six
 * children are found.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.views.RecyclerViewFastScroller;
import com.android.launcher3.widget.picker.WidgetsRecyclerView;
import com.java.fxlauncher.ui.StretchRecyclerViewContainer;
import com.java.fxlauncher.widget.FXWidgetsFullSheet;

public final class WidgetsFullSheetBinding implements ViewBinding {
  /**
   * Typed as the custom sheet so callers of getRoot get it without a cast.
   */
  @NonNull
  private final FXWidgetsFullSheet rootView;

  @NonNull
  public final View collapseHandle;

  @NonNull
  public final StretchRecyclerViewContainer container;

  @NonNull
  public final RecyclerViewFastScroller fastScroller;

  @NonNull
  public final TextView fastScrollerPopup;

  @NonNull
  public final TextView noWidgetsText;

  @NonNull
  public final WidgetsRecyclerView searchWidgetsListView;

  private WidgetsFullSheetBinding(@NonNull FXWidgetsFullSheet rootView,
      @NonNull View collapseHandle, @NonNull StretchRecyclerViewContainer container,
      @NonNull RecyclerViewFastScroller fastScroller, @NonNull TextView fastScrollerPopup,
      @NonNull TextView noWidgetsText, @NonNull WidgetsRecyclerView searchWidgetsListView) {
    this.rootView = rootView;
    this.collapseHandle = collapseHandle;
    this.container = container;
    this.fastScroller = fastScroller;
    this.fastScrollerPopup = fastScrollerPopup;
    this.noWidgetsText = noWidgetsText;
    this.searchWidgetsListView = searchWidgetsListView;
  }

  @Override
  @NonNull
  public FXWidgetsFullSheet getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetsFullSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetsFullSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout parameters, while attaching stays a
    // separate, explicit step below.
    View root = inflater.inflate(R.layout.widgets_full_sheet, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, addView fails here, so callers that attach
      // must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetsFullSheetBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID kept for the error message.
    int id;
    // Each step writes id before its lookup so the exception can name the child; with
    // collapse_handle present and container absent, id is R.id.container when the break leaves the
    // block.
    missingId: {
      id = R.id.collapse_handle;
      View collapseHandle = ViewBindings.findChildViewById(rootView, id);
      if (collapseHandle == null) {
        break missingId;
      }

      id = R.id.container;
      StretchRecyclerViewContainer container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fast_scroller;
      RecyclerViewFastScroller fastScroller = ViewBindings.findChildViewById(rootView, id);
      if (fastScroller == null) {
        break missingId;
      }

      id = R.id.fast_scroller_popup;
      TextView fastScrollerPopup = ViewBindings.findChildViewById(rootView, id);
      if (fastScrollerPopup == null) {
        break missingId;
      }

      id = R.id.no_widgets_text;
      TextView noWidgetsText = ViewBindings.findChildViewById(rootView, id);
      if (noWidgetsText == null) {
        break missingId;
      }

      id = R.id.search_widgets_list_view;
      WidgetsRecyclerView searchWidgetsListView = ViewBindings.findChildViewById(rootView, id);
      if (searchWidgetsListView == null) {
        break missingId;
      }

      // The cast comes last, so a root missing a child reports that child's ID, while a root with
      // every child but the wrong class throws ClassCastException here.
      return new WidgetsFullSheetBinding((FXWidgetsFullSheet) rootView, collapseHandle, container,
          fastScroller, fastScrollerPopup, noWidgetsText, searchWidgetsListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
