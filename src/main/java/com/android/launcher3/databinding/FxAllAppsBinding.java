/*
 * Wraps the all-apps layout, whose root is a FXLauncherAllAppsContainerView, and exposes it both
 * through getRoot() and as appsView. There are no child lookups: bind checks for null and casts.
 * inflate builds the view detached before optionally adding it to a parent, which must then be
 * non-null.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.java.fxlauncher.allapps.FXLauncherAllAppsContainerView;

import java.util.Objects;

public final class FxAllAppsBinding implements ViewBinding {
    @NonNull
    private final FXLauncherAllAppsContainerView rootView;

    /**
     * Alias of rootView; both fields hold the same container instance.
     */
    @NonNull
    public final FXLauncherAllAppsContainerView appsView;

    private FxAllAppsBinding(@NonNull FXLauncherAllAppsContainerView rootView,
            @NonNull FXLauncherAllAppsContainerView appsView) {
        this.rootView = rootView;
        this.appsView = appsView;
    }

    @Override
    @NonNull
    public FXLauncherAllAppsContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FxAllAppsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FxAllAppsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; attachment happens below if
        // requested.
        View root = inflater.inflate(R.layout.fx_all_apps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FxAllAppsBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // A root of any other type fails this cast with ClassCastException.
        return new FxAllAppsBinding((FXLauncherAllAppsContainerView) rootView,
                (FXLauncherAllAppsContainerView) rootView);
    }
}
