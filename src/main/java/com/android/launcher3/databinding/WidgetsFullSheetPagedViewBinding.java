/*
 * Binds the paged widget sheet layout, which is inflated into a parent the caller supplies; that
 * parent then acts as the root. The binding exposes ten children: the search and recommendations
 * area, the personal and work tabs, a paged view, and one widget list per profile. bind looks each
 * one up under the root in a fixed order and returns a binding only when all ten are found. The
 * first missing one ends the search with a NullPointerException carrying its resource name. The
 * root may be any View, since no cast is applied to it.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.widget.picker.SearchAndRecommendationsView;
import com.android.launcher3.widget.picker.WidgetsRecommendationTableLayout;
import com.android.launcher3.widget.picker.WidgetsRecyclerView;
import com.android.launcher3.workprofile.PersonalWorkPagedView;
import com.java.fxlauncher.workprofile.FXPersonalWorkSlidingTabStrip;

import java.util.Objects;

public final class WidgetsFullSheetPagedViewBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate or the view given to bind; no particular type is required of
   * it.
   */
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
  public final Button tabPersonal;

  @NonNull
  public final Button tabWork;

  /**
   * The strip is looked up by its own ID like the two buttons, unlike the tabs binding, where the
   * strip is the root itself.
   */
  @NonNull
  public final FXPersonalWorkSlidingTabStrip tabs;

  @NonNull
  public final TextView title;

  @NonNull
  public final PersonalWorkPagedView widgetsViewPager;

  @NonNull
  public final WidgetsRecyclerView workWidgetsListView;

  /**
   * Private, so every instance comes from bind with all ten views already checked for null.
   */
  private WidgetsFullSheetPagedViewBinding(@NonNull View rootView,
      @NonNull WidgetsRecyclerView primaryWidgetsListView,
      @NonNull WidgetsRecommendationTableLayout recommendedWidgetTable,
      @NonNull SearchAndRecommendationsView searchAndRecommendationsContainer,
      @NonNull FrameLayout searchBarContainer, @NonNull Button tabPersonal, @NonNull Button tabWork,
      @NonNull FXPersonalWorkSlidingTabStrip tabs, @NonNull TextView title,
      @NonNull PersonalWorkPagedView widgetsViewPager,
      @NonNull WidgetsRecyclerView workWidgetsListView) {
    this.rootView = rootView;
    this.primaryWidgetsListView = primaryWidgetsListView;
    this.recommendedWidgetTable = recommendedWidgetTable;
    this.searchAndRecommendationsContainer = searchAndRecommendationsContainer;
    this.searchBarContainer = searchBarContainer;
    this.tabPersonal = tabPersonal;
    this.tabWork = tabWork;
    this.tabs = tabs;
    this.title = title;
    this.widgetsViewPager = widgetsViewPager;
    this.workWidgetsListView = workWidgetsListView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetsFullSheetPagedViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory: the layout's views are attached to it, and it is then passed to
    // bind as the root, so getRoot returns this same parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.widgets_full_sheet_paged_view, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetsFullSheetPagedViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID kept for the error message.
    int id;
    // Each step stores the ID before its lookup, so a break leaves id on the missing view; for a
    // parent holding every view except tab_work, the five earlier checks pass and the message
    // names tab_work.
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

      id = R.id.tab_personal;
      // The buttons and the strip are checked by separate IDs, so a missing button is reported by
      // its own ID even when the strip is present.
      Button tabPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tabPersonal == null) {
        break missingId;
      }

      id = R.id.tab_work;
      Button tabWork = ViewBindings.findChildViewById(rootView, id);
      if (tabWork == null) {
        break missingId;
      }

      id = R.id.tabs;
      FXPersonalWorkSlidingTabStrip tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.widgets_view_pager;
      PersonalWorkPagedView widgetsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (widgetsViewPager == null) {
        break missingId;
      }

      // The work list is checked last, so its absence is reported only when all nine other views
      // were found.
      id = R.id.work_widgets_list_view;
      WidgetsRecyclerView workWidgetsListView = ViewBindings.findChildViewById(rootView, id);
      if (workWidgetsListView == null) {
        break missingId;
      }

      return new WidgetsFullSheetPagedViewBinding(rootView, primaryWidgetsListView,
          recommendedWidgetTable, searchAndRecommendationsContainer, searchBarContainer, tabPersonal,
          tabWork, tabs, title, widgetsViewPager, workWidgetsListView);
    }
    // getResourceName turns the integer ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
