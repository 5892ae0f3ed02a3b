/*
 * Turns the all-apps component layout (R.layout.fx_all_apps_component) into typed fields. inflate
 * builds the view tree and optionally attaches it to a parent. bind then looks up twenty-seven
 * child views by id and passes them, with the root, to the private constructor, so callers reach
 * each view through a final field instead of repeated lookups. The root itself must be an
 * FXAllAppsComponentView, and it is held twice: as rootView for getRoot and as allAppsComponent.
 * bind returns an instance only after every lookup has found a view, and it throws on the first
 * one that is absent.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.android.launcher3.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.java.fxlauncher.allapps.FXAllAppsComponentView;
import com.java.fxlauncher.allapps.FXFrequentlyPagedView;
import com.java.fxlauncher.pageindicators.FXPageIndicatorDots;
import com.java.fxlauncher.qsb.FXLensIconView;
import com.java.fxlauncher.qsb.FXVoiceSearchIconView;
import com.java.fxlauncher.views.FXAllAppDividerView;
import com.java.fxlauncher.views.FXSearchViewCard;

public final class FxAllAppsComponentBinding implements ViewBinding {
  /**
   * The inflated root, the value getRoot returns. It is the same object as allAppsComponent, which
   * bind gets by casting the root rather than by a lookup.
   */
  @NonNull
  private final FXAllAppsComponentView rootView;

  @NonNull
  public final FXAllAppsComponentView allAppsComponent;

  @NonNull
  public final ViewPager allAppsTabViewPager;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton btnClear;

  @NonNull
  public final FXLensIconView btnGoogleLens;

  @NonNull
  public final FXVoiceSearchIconView btnMic;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final ChipGroup catChipGroup;

  @NonNull
  public final HorizontalScrollView catContainerView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final LinearLayout endContent;

  @NonNull
  public final LinearLayout frequentlyContent;

  @NonNull
  public final FXFrequentlyPagedView frequentlyPagedView;

  @NonNull
  public final FXPageIndicatorDots fxPageIndicator;

  @NonNull
  public final AppCompatImageButton imgFrequentlyApp;

  @NonNull
  public final CoordinatorLayout mainLayout;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final FXSearchViewCard searchBarCardView;

  @NonNull
  public final RelativeLayout searchBarView;

  @NonNull
  public final ChipGroup svChipGroup;

  @NonNull
  public final HorizontalScrollView svChipGroupContainer;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final FXAllAppDividerView tabDivider;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Declared as a Space, so whatever this id names in the layout has no drawing or toolbar
   * behavior of its own.
   */
  @NonNull
  public final Space toolbar;

  @NonNull
  public final MaterialTextView txtFrequentlyTitle;

  /**
   * Only bind calls this, and only after it has checked each looked-up view for null. So the
   * constructor does no validation and just copies its twenty-nine arguments into final fields.
   */
  private FxAllAppsComponentBinding(@NonNull FXAllAppsComponentView rootView,
      @NonNull FXAllAppsComponentView allAppsComponent, @NonNull ViewPager allAppsTabViewPager,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton btnClear,
      @NonNull FXLensIconView btnGoogleLens, @NonNull FXVoiceSearchIconView btnMic,
      @NonNull ImageButton btnSearch, @NonNull ChipGroup catChipGroup,
      @NonNull HorizontalScrollView catContainerView, @NonNull FrameLayout content,
      @NonNull EditText editSearch, @NonNull LinearLayout endContent,
      @NonNull LinearLayout frequentlyContent, @NonNull FXFrequentlyPagedView frequentlyPagedView,
      @NonNull FXPageIndicatorDots fxPageIndicator, @NonNull AppCompatImageButton imgFrequentlyApp,
      @NonNull CoordinatorLayout mainLayout, @NonNull View overlayView,
      @NonNull RecyclerView rvSearchList, @NonNull FXSearchViewCard searchBarCardView,
      @NonNull RelativeLayout searchBarView, @NonNull ChipGroup svChipGroup,
      @NonNull HorizontalScrollView svChipGroupContainer, @NonNull LinearLayout tabContainer,
      @NonNull FXAllAppDividerView tabDivider, @NonNull TabLayout tabLayout,
      @NonNull Space toolbar, @NonNull MaterialTextView txtFrequentlyTitle) {
    this.rootView = rootView;
    this.allAppsComponent = allAppsComponent;
    this.allAppsTabViewPager = allAppsTabViewPager;
    this.appBarLayout = appBarLayout;
    this.btnClear = btnClear;
    this.btnGoogleLens = btnGoogleLens;
    this.btnMic = btnMic;
    this.btnSearch = btnSearch;
    this.catChipGroup = catChipGroup;
    this.catContainerView = catContainerView;
    this.content = content;
    this.editSearch = editSearch;
    this.endContent = endContent;
    this.frequentlyContent = frequentlyContent;
    this.frequentlyPagedView = frequentlyPagedView;
    this.fxPageIndicator = fxPageIndicator;
    this.imgFrequentlyApp = imgFrequentlyApp;
    this.mainLayout = mainLayout;
    this.overlayView = overlayView;
    this.rvSearchList = rvSearchList;
    this.searchBarCardView = searchBarCardView;
    this.searchBarView = searchBarView;
    this.svChipGroup = svChipGroup;
    this.svChipGroupContainer = svChipGroupContainer;
    this.tabContainer = tabContainer;
    this.tabDivider = tabDivider;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.txtFrequentlyTitle = txtFrequentlyTitle;
  }

  /**
   * Narrows the return type from View to FXAllAppsComponentView, so callers need no cast to use
   * the component's own methods.
   */
  @Override
  @NonNull
  public FXAllAppsComponentView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build the root's layout params from, and the root
   * is not attached anywhere; the caller must add it to a container.
   */
  @NonNull
  public static FxAllAppsComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies the root's layout params
   * and the root is added exactly once, by addView below. The returned binding wraps the layout's
   * root, not parent. attachToParent set to true requires a non-null parent, because
   * parent.addView is called directly.
   */
  @NonNull
  public static FxAllAppsComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fx_all_apps_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a required view is missing the exception is thrown
    // while the root is already a child of parent.
    return bind(root);
  }

  /**
   * The root is cast up front, so a root of any other type fails with ClassCastException before
   * any lookup. Each id is stored in id before its lookup, so when a lookup returns null the break
   * leaves id holding exactly the failing resource. For example, if btnMic is absent, the five
   * lookups before it succeed, id equals R.id.btnMic, and the exception names that resource.
   */
  @NonNull
  public static FxAllAppsComponentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The root doubles as allAppsComponent, so no search is made for it.
      FXAllAppsComponentView allAppsComponent = (FXAllAppsComponentView) rootView;

      id = R.id.all_apps_tab_view_pager;
      // findChildViewById searches below rootView, not the root itself. Its generic return type
      // lets the result be assigned to ViewPager with no explicit cast, so a view with this id but
      // of another type fails here with ClassCastException rather than being reported as missing.
      ViewPager allAppsTabViewPager = ViewBindings.findChildViewById(rootView, id);
      if (allAppsTabViewPager == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnClear;
      ImageButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnGoogleLens;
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

      id = R.id.catChipGroup;
      ChipGroup catChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (catChipGroup == null) {
        break missingId;
      }

      id = R.id.catContainerView;
      HorizontalScrollView catContainerView = ViewBindings.findChildViewById(rootView, id);
      if (catContainerView == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      id = R.id.frequentlyContent;
      LinearLayout frequentlyContent = ViewBindings.findChildViewById(rootView, id);
      if (frequentlyContent == null) {
        break missingId;
      }

      id = R.id.frequentlyPagedView;
      FXFrequentlyPagedView frequentlyPagedView = ViewBindings.findChildViewById(rootView, id);
      if (frequentlyPagedView == null) {
        break missingId;
      }

      id = R.id.fx_page_indicator;
      FXPageIndicatorDots fxPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fxPageIndicator == null) {
        break missingId;
      }

      id = R.id.imgFrequentlyApp;
      AppCompatImageButton imgFrequentlyApp = ViewBindings.findChildViewById(rootView, id);
      if (imgFrequentlyApp == null) {
        break missingId;
      }

      id = R.id.main_layout;
      CoordinatorLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.rvSearchList;
      RecyclerView rvSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchList == null) {
        break missingId;
      }

      id = R.id.searchBarCardView;
      FXSearchViewCard searchBarCardView = ViewBindings.findChildViewById(rootView, id);
      if (searchBarCardView == null) {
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

      id = R.id.svChipGroupContainer;
      HorizontalScrollView svChipGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (svChipGroupContainer == null) {
        break missingId;
      }

      id = R.id.tabContainer;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tab_divider;
      FXAllAppDividerView tabDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabDivider == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Space toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtFrequentlyTitle;
      MaterialTextView txtFrequentlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFrequentlyTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups found a view. rootView is cast again here, and
      // allAppsComponent refers to the same object.
      return new FxAllAppsComponentBinding((FXAllAppsComponentView) rootView, allAppsComponent,
          allAppsTabViewPager, appBarLayout, btnClear, btnGoogleLens, btnMic, btnSearch,
          catChipGroup, catContainerView, content, editSearch, endContent, frequentlyContent,
          frequentlyPagedView, fxPageIndicator, imgFrequentlyApp, mainLayout, overlayView,
          rvSearchList, searchBarCardView, searchBarView, svChipGroup, svChipGroupContainer,
          tabContainer, tabDivider, tabLayout, toolbar, txtFrequentlyTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor inflate declares it, and callers get
    // no compile-time prompt to handle a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
