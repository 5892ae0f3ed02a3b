/*
 * Binds the fx_launcher layout to typed fields. inflate builds the view tree from that layout, and
 * bind then finds each required child by id and wraps it. The app list, drop target bar, home
 * search, hotseat and overview panel are bound through their own binding classes. The drag layer,
 * both page indicators, the scrim and the workspace are held directly as views. The root must be a
 * LauncherRootView, and if any required id is absent, bind throws a NullPointerException naming
 * that id instead of returning a partly filled binding.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.LauncherRootView;
import com.android.launcher3.R;
import com.android.launcher3.dragndrop.DragLayer;
import com.java.fxlauncher.FXWorkspace;
import com.java.fxlauncher.pageindicators.FXPageIndicatorDots;
import com.java.fxlauncher.pageindicators.FXWorkspacePageIndicator;
import com.java.fxlauncher.views.FXScrimView;

public final class FxLauncherBinding implements ViewBinding {
  @NonNull
  private final LauncherRootView rootView;

  @NonNull
  public final FxAllAppsBinding appsView;

  @NonNull
  public final DragLayer dragLayer;

  @NonNull
  public final DropTargetBarBinding dropTargetBar;

  @NonNull
  public final FxHomeScreenSearchAppsBinding homeScreenSearchApps;

  @NonNull
  public final FxHotseatBinding hotseat;

  /**
   * Holds the same object as rootView, taken by casting the root rather than by an id lookup, so
   * the layout's root itself fills this role.
   */
  @NonNull
  public final LauncherRootView launcher;

  @NonNull
  public final OverviewPanelBinding overviewPanel;

  @NonNull
  public final FXWorkspacePageIndicator pageIndicator;

  @NonNull
  public final FXPageIndicatorDots pageIndicatorDot;

  @NonNull
  public final FXScrimView scrimView;

  @NonNull
  public final FXWorkspace workspace;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private FxLauncherBinding(@NonNull LauncherRootView rootView, @NonNull FxAllAppsBinding appsView,
      @NonNull DragLayer dragLayer, @NonNull DropTargetBarBinding dropTargetBar,
      @NonNull FxHomeScreenSearchAppsBinding homeScreenSearchApps,
      @NonNull FxHotseatBinding hotseat, @NonNull LauncherRootView launcher,
      @NonNull OverviewPanelBinding overviewPanel,
      @NonNull FXWorkspacePageIndicator pageIndicator,
      @NonNull FXPageIndicatorDots pageIndicatorDot, @NonNull FXScrimView scrimView,
      @NonNull FXWorkspace workspace) {
    this.rootView = rootView;
    this.appsView = appsView;
    this.dragLayer = dragLayer;
    this.dropTargetBar = dropTargetBar;
    this.homeScreenSearchApps = homeScreenSearchApps;
    this.hotseat = hotseat;
    this.launcher = launcher;
    this.overviewPanel = overviewPanel;
    this.pageIndicator = pageIndicator;
    this.pageIndicatorDot = pageIndicatorDot;
    this.scrimView = scrimView;
    this.workspace = workspace;
  }

  @Override
  @NonNull
  public LauncherRootView getRoot() {
    return rootView;
  }

  @NonNull
  public static FxLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FxLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView separately keeps the returned
    // root the inflated view rather than the parent. parent must be non-null whenever
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fx_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a lookup fails the view has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FxLauncherBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block is the single exit for failures: any break jumps past the return to the
    // code below, with id still holding the lookup that failed.
    missingId: {
      id = R.id.apps_view;
      View appsView = ViewBindings.findChildViewById(rootView, id);
      if (appsView == null) {
        break missingId;
      }
      // The child binding is built as soon as its view is found, so a missing view inside the app
      // list layout is reported from FxAllAppsBinding before the later ids here are checked.
      FxAllAppsBinding binding_appsView = FxAllAppsBinding.bind(appsView);

      id = R.id.drag_layer;
      DragLayer dragLayer = ViewBindings.findChildViewById(rootView, id);
      if (dragLayer == null) {
        break missingId;
      }

      id = R.id.drop_target_bar;
      View dropTargetBar = ViewBindings.findChildViewById(rootView, id);
      if (dropTargetBar == null) {
        break missingId;
      }
      DropTargetBarBinding binding_dropTargetBar = DropTargetBarBinding.bind(dropTargetBar);

      id = R.id.home_screen_search_apps;
      View homeScreenSearchApps = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenSearchApps == null) {
        break missingId;
      }
      FxHomeScreenSearchAppsBinding binding_homeScreenSearchApps = FxHomeScreenSearchAppsBinding.bind(homeScreenSearchApps);

      id = R.id.hotseat;
      View hotseat = ViewBindings.findChildViewById(rootView, id);
      if (hotseat == null) {
        break missingId;
      }
      FxHotseatBinding binding_hotseat = FxHotseatBinding.bind(hotseat);

      // A root that is not a LauncherRootView fails here with ClassCastException, not with the
      // missing-id error.
      LauncherRootView launcher = (LauncherRootView) rootView;

      id = R.id.overview_panel;
      View overviewPanel = ViewBindings.findChildViewById(rootView, id);
      if (overviewPanel == null) {
        break missingId;
      }
      OverviewPanelBinding binding_overviewPanel = OverviewPanelBinding.bind(overviewPanel);

      id = R.id.page_indicator;
      FXWorkspacePageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.page_indicator_dot;
      FXPageIndicatorDots pageIndicatorDot = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorDot == null) {
        break missingId;
      }

      id = R.id.scrim_view;
      FXScrimView scrimView = ViewBindings.findChildViewById(rootView, id);
      if (scrimView == null) {
        break missingId;
      }

      id = R.id.workspace;
      FXWorkspace workspace = ViewBindings.findChildViewById(rootView, id);
      if (workspace == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; rootView is passed twice, as the root and
      // again as launcher.
      return new FxLauncherBinding((LauncherRootView) rootView, binding_appsView, dragLayer,
          binding_dropTargetBar, binding_homeScreenSearchApps, binding_hotseat, launcher,
          binding_overviewPanel, pageIndicator, pageIndicatorDot, scrimView, workspace);
    }
    // Turns the numeric id into a readable resource name in package:type/entry form, so a missing
    // workspace gives a message ending in id/workspace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
