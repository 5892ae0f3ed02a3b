/*
 * Gives typed access to the translate screen's main layout: a CoordinatorLayout root holding a
 * toolbar, a select-language button, a circular progress indicator, a RecyclerView and a frame
 * layout. Every inflate path ends in bind, which finds the five children by id in a fixed order
 * and throws on the first one that is absent, so callers either get every field set or no binding
 * at all.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class TranslateActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnSelectLang;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final FrameLayout selectLangContent;

  @NonNull
  public final Toolbar toolbar;

  private TranslateActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnSelectLang,
      @NonNull CircularProgressIndicator progressBar, @NonNull RecyclerView rvList,
      @NonNull FrameLayout selectLangContent, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSelectLang = btnSelectLang;
    this.progressBar = progressBar;
    this.rvList = rvList;
    this.selectLangContent = selectLangContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranslateActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranslateActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; the view is added below only if
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.translate_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranslateActivityMainBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path after the block knows which id failed.
    int id;
    missingId: {
      id = R.id.btnSelectLang;
      // The result is cast to MaterialButton, so a different view class under this id throws
      // ClassCastException rather than counting as missing.
      MaterialButton btnSelectLang = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectLang == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.selectLangContent;
      FrameLayout selectLangContent = ViewBindings.findChildViewById(rootView, id);
      if (selectLangContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast here, and this fails if the layout's top view is not a CoordinatorLayout.
      return new TranslateActivityMainBinding((CoordinatorLayout) rootView, btnSelectLang,
          progressBar, rvList, selectLangContent, toolbar);
    }
    // Example: if rv_list is absent, id holds R.id.rv_list, and selectLangContent and toolbar are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
