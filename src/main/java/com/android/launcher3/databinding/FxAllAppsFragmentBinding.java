/*
 * Wraps R.layout.fx_all_apps_fragment, whose root must be an FXAllAppsFragment, and exposes its
 * single required child, appsListView, as a final field. inflate creates the tree and optionally
 * attaches it. bind then makes the one lookup and either builds the binding or throws, naming the
 * missing id.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.java.fxlauncher.allapps.FXAllAppsFragment;
import com.java.fxlauncher.allapps.FXAllAppsRecyclerView;

public final class FxAllAppsFragmentBinding implements ViewBinding {
  @NonNull
  private final FXAllAppsFragment rootView;

  @NonNull
  public final FXAllAppsRecyclerView appsListView;

  private FxAllAppsFragmentBinding(@NonNull FXAllAppsFragment rootView,
      @NonNull FXAllAppsRecyclerView appsListView) {
    this.rootView = rootView;
    this.appsListView = appsListView;
  }

  @Override
  @NonNull
  public FXAllAppsFragment getRoot() {
    return rootView;
  }

  @NonNull
  public static FxAllAppsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FxAllAppsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the root is added once by addView. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fx_all_apps_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FxAllAppsFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      FXAllAppsRecyclerView appsListView = ViewBindings.findChildViewById(rootView,
          R.id.apps_list_view);
      if (appsListView == null) {
        // id is set only on the failure path; the compiler accepts this because id is read only
        // after the break.
        id = R.id.apps_list_view;
        break missingId;
      }
      // The root is cast only after the child is found. So when the list is missing, the missing
      // id is reported even if the root type is also wrong.
      return new FxAllAppsFragmentBinding((FXAllAppsFragment) rootView, appsListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
