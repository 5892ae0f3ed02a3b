/*
 * Binds the bottom sheet content layout, which is inflated into a parent the caller supplies; that
 * parent then acts as the root. bind finds four children of fixed types under the root and returns
 * a binding only if all four exist. The first missing child ends the search with a
 * NullPointerException that names it.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

import java.util.Objects;

public final class WidgetsBottomSheetContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View collapseHandle;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout widgetsBottomSheet;

  @NonNull
  public final ScrollView widgetsTableScrollView;

  /**
   * Called only by bind, after each of the four views is confirmed present.
   */
  private WidgetsBottomSheetContentBinding(@NonNull View rootView, @NonNull View collapseHandle,
      @NonNull TextView title, @NonNull LinearLayout widgetsBottomSheet,
      @NonNull ScrollView widgetsTableScrollView) {
    this.rootView = rootView;
    this.collapseHandle = collapseHandle;
    this.title = title;
    this.widgetsBottomSheet = widgetsBottomSheet;
    this.widgetsTableScrollView = widgetsTableScrollView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetsBottomSheetContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, before inflation, since the inflated views have nowhere else to go
    // and the parent becomes the root for bind.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.widgets_bottom_sheet_content, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetsBottomSheetContentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID kept for the error message.
    int id;
    // The lookup order fixes which ID is reported: if both the title and the scroll view are
    // absent, the message names title because its check breaks out first.
    missingId: {
      id = R.id.collapse_handle;
      View collapseHandle = ViewBindings.findChildViewById(rootView, id);
      if (collapseHandle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.widgets_bottom_sheet;
      LinearLayout widgetsBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (widgetsBottomSheet == null) {
        break missingId;
      }

      id = R.id.widgets_table_scroll_view;
      ScrollView widgetsTableScrollView = ViewBindings.findChildViewById(rootView, id);
      if (widgetsTableScrollView == null) {
        break missingId;
      }

      return new WidgetsBottomSheetContentBinding(rootView, collapseHandle, title,
          widgetsBottomSheet, widgetsTableScrollView);
    }
    // Reached only through a break, with id holding the missing child's ID, which becomes a
    // resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
