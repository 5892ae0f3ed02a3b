/*
 * Binds the single-list widget sheet layout, which is inflated into a parent the caller supplies;
 * that parent becomes the root. Its five children use the same IDs as the matching views in the
 * paged layout's binding, without the tabs, the pager or the work list. bind finds the children in
 * a fixed order and returns a binding only when every one exists. Otherwise it throws a
 * NullPointerException naming the first one that is missing.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.widget.picker.SearchAndRecommendationsView;
import com.android.launcher3.widget.picker.WidgetsRecommendationTableLayout;
import com.android.launcher3.widget.picker.WidgetsRecyclerView;

import java.util.Objects;

public final class WidgetsFullSheetRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final WidgetsRecyclerView primaryWidgetsListView;

  @NonNull
  public final WidgetsRecommendationTableLayout recommendedWidgetTable;

  @NonNull
  public final SearchAndRecommendationsView searchAndRecommendationsContainer;

  @NonNull
  public final FrameLayout searchBarContainer;

  @NonNull
  public final TextView title;

  /**
   * Only bind creates instances, once each of the five views is known to be non-null.
   */
  private WidgetsFullSheetRecyclerviewBinding(@NonNull View rootView,
      @NonNull WidgetsRecyclerView primaryWidgetsListView,
      @NonNull WidgetsRecommendationTableLayout recommendedWidgetTable,
      @NonNull SearchAndRecommendationsView searchAndRecommendationsContainer,
      @NonNull FrameLayout searchBarContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.primaryWidgetsListView = primaryWidgetsListView;
    this.recommendedWidgetTable = recommendedWidgetTable;
    this.searchAndRecommendationsContainer = searchAndRecommendationsContainer;
    this.searchBarContainer = searchBarContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetsFullSheetRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front; the parent receives the inflated views and also becomes
    // the root that bind searches and getRoot returns.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this overload attaches the layout to parent, so the children are found
    // under parent and the call's return value is not kept.
    inflater.inflate(R.layout.widgets_full_sheet_recyclerview, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetsFullSheetRecyclerviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID kept for the error message.
    int id;
    // id is set before every lookup, so a break leaves it on the missing view; for a parent
    // holding the list but no recommendations table, id is R.id.recommended_widget_table and the
    // later views are never looked up.
    missingId: {
      id = R.id.primary_widgets_list_view;
      WidgetsRecyclerView primaryWidgetsListView = ViewBindings.findChildViewById(rootView, id);
      if (primaryWidgetsListView == null) {
        break missingId;
      }

      id = R.id.recommended_widget_table;
      WidgetsRecommendationTableLayout recommendedWidgetTable = ViewBindings.findChildViewById(rootView, id);
      if (recommendedWidgetTable == null) {
        break missingId;
      }

      id = R.id.search_and_recommendations_container;
      SearchAndRecommendationsView searchAndRecommendationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchAndRecommendationsContainer == null) {
        break missingId;
      }

      id = R.id.search_bar_container;
      FrameLayout searchBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchBarContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new WidgetsFullSheetRecyclerviewBinding(rootView, primaryWidgetsListView,
          recommendedWidgetTable, searchAndRecommendationsContainer, searchBarContainer, title);
    }
    // Reached only through a break; the integer ID becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
