/*
 * Binds the home-screen search layout, whose root is an FXHomeScreenSearch. It holds an EditText,
 * two ImageButtons, a lens and a voice icon view, two LinearLayouts, a RelativeLayout, an
 * FXHomeScreenSearchViewCard, a RecyclerView, and a ChipGroup alongside a HorizontalScrollView.
 * Either inflate overload hands the inflated root to bind. bind looks up twelve views by id in a
 * fixed order and constructs the holder only when every one is present. A missing view aborts with
 * a NullPointerException naming the first id not found, and a root of any other type fails the
 * final cast.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.google.android.material.chip.ChipGroup;
import com.java.fxlauncher.qsb.FXLensIconView;
import com.java.fxlauncher.qsb.FXVoiceSearchIconView;
import com.java.fxlauncher.views.FXHomeScreenSearch;
import com.java.fxlauncher.views.FXHomeScreenSearchViewCard;

public final class FxHomeScreenSearchAppsBinding implements ViewBinding {
  @NonNull
  private final FXHomeScreenSearch rootView;

  @NonNull
  public final ImageButton btnClear;

  @NonNull
  public final FXLensIconView btnGoogleLens;

  @NonNull
  public final FXVoiceSearchIconView btnMic;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final LinearLayout containerSearch;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final LinearLayout endContent;

  @NonNull
  public final FXHomeScreenSearchViewCard homeScreenSearchView;

  @NonNull
  public final RecyclerView rvSearchApp;

  @NonNull
  public final RelativeLayout searchBarView;

  @NonNull
  public final ChipGroup svChipGroup;

  @NonNull
  public final HorizontalScrollView svChipGroupContainer;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FxHomeScreenSearchAppsBinding(@NonNull FXHomeScreenSearch rootView,
      @NonNull ImageButton btnClear, @NonNull FXLensIconView btnGoogleLens,
      @NonNull FXVoiceSearchIconView btnMic, @NonNull ImageButton btnSearch,
      @NonNull LinearLayout containerSearch, @NonNull EditText editSearch,
      @NonNull LinearLayout endContent,
      @NonNull FXHomeScreenSearchViewCard homeScreenSearchView, @NonNull RecyclerView rvSearchApp,
      @NonNull RelativeLayout searchBarView, @NonNull ChipGroup svChipGroup,
      @NonNull HorizontalScrollView svChipGroupContainer) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnGoogleLens = btnGoogleLens;
    this.btnMic = btnMic;
    this.btnSearch = btnSearch;
    this.containerSearch = containerSearch;
    this.editSearch = editSearch;
    this.endContent = endContent;
    this.homeScreenSearchView = homeScreenSearchView;
    this.rvSearchApp = rvSearchApp;
    this.searchBarView = searchBarView;
    this.svChipGroup = svChipGroup;
    this.svChipGroupContainer = svChipGroupContainer;
  }

  @Override
  @NonNull
  public FXHomeScreenSearch getRoot() {
    return rootView;
  }

  @NonNull
  public static FxHomeScreenSearchAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FxHomeScreenSearchAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; when attachToParent is true the view is added through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fx_home_screen_search_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FxHomeScreenSearchAppsBinding bind(@NonNull View rootView) {
    // On an early break, id names the view that was not found.
    int id;
    // Each lookup searches the descendants of rootView but not rootView itself, so nesting depth
    // does not matter. The order only decides which id is reported when several are missing.
    missingId: {
      id = R.id.btnClear;
      ImageButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnGoogleLens;
      // The generic lookup result is cast to FXLensIconView on assignment, so a different view
      // type under this id throws ClassCastException rather than breaking out.
      FXLensIconView btnGoogleLens = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleLens == null) {
        break missingId;
      }

      id = R.id.btnMic;
      FXVoiceSearchIconView btnMic = ViewBindings.findChildViewById(rootView, id);
      if (btnMic == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.containerSearch;
      LinearLayout containerSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerSearch == null) {
        break missingId;
      }

      id = R.id.editSearch;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.endContent;
      LinearLayout endContent = ViewBindings.findChildViewById(rootView, id);
      if (endContent == null) {
        break missingId;
      }

      id = R.id.homeScreenSearchView;
      // Example: if only this card is missing, the seven earlier lookups succeed, id is left at
      // R.id.homeScreenSearchView, and the last four views are never searched.
      FXHomeScreenSearchViewCard homeScreenSearchView = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenSearchView == null) {
        break missingId;
      }

      id = R.id.rvSearchApp;
      RecyclerView rvSearchApp = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchApp == null) {
        break missingId;
      }

      id = R.id.searchBarView;
      RelativeLayout searchBarView = ViewBindings.findChildViewById(rootView, id);
      if (searchBarView == null) {
        break missingId;
      }

      id = R.id.svChipGroup;
      ChipGroup svChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (svChipGroup == null) {
        break missingId;
      }

      // Checked after svChipGroup, so if both are absent the message names svChipGroup.
      id = R.id.svChipGroupContainer;
      HorizontalScrollView svChipGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (svChipGroupContainer == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed. A wrong root type that also lacks
      // children therefore reports the missing id rather than a ClassCastException.
      return new FxHomeScreenSearchAppsBinding((FXHomeScreenSearch) rootView, btnClear,
          btnGoogleLens, btnMic, btnSearch, containerSearch, editSearch, endContent,
          homeScreenSearchView, rvSearchApp, searchBarView, svChipGroup, svChipGroupContainer);
    }
    // getResourceName returns the full name in package:type/entry form, so the message identifies
    // the missing view by name rather than by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
