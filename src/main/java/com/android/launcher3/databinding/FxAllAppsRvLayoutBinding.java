/*
 * Wraps R.layout.fx_all_apps_rv_layout, whose root is an AllAppsRecyclerView. bind casts that root
 * and exposes it twice, as the result of getRoot and as appsListView, so no child search takes
 * place. inflate builds the view and optionally attaches it before binding.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.android.launcher3.allapps.AllAppsRecyclerView;

public final class FxAllAppsRvLayoutBinding implements ViewBinding {
  @NonNull
  private final AllAppsRecyclerView rootView;

  @NonNull
  public final AllAppsRecyclerView appsListView;

  private FxAllAppsRvLayoutBinding(@NonNull AllAppsRecyclerView rootView,
      @NonNull AllAppsRecyclerView appsListView) {
    this.rootView = rootView;
    this.appsListView = appsListView;
  }

  @Override
  @NonNull
  public AllAppsRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FxAllAppsRvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FxAllAppsRvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params to the inflater; addView attaches the root and needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fx_all_apps_rv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FxAllAppsRvLayoutBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and become both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    AllAppsRecyclerView appsListView = (AllAppsRecyclerView) rootView;

    return new FxAllAppsRvLayoutBinding((AllAppsRecyclerView) rootView, appsListView);
  }
}
