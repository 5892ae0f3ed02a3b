/*
 * Binds the all_apps layout, rooted at a LauncherAllAppsContainerView, to typed fields. These
 * cover the header, the search container, and the personal and work tab strip with its buttons.
 * bind walks the required children in order and nests SearchContainerAllAppsBinding for the search
 * container. It throws a NullPointerException naming the first absent ID. The root view serves as
 * both getRoot and appsView.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.allapps.FloatingHeaderView;
import com.android.launcher3.allapps.LauncherAllAppsContainerView;
import com.java.fxlauncher.workprofile.FXPersonalWorkSlidingTabStrip;

public final class AllAppsBinding implements ViewBinding {
    public final FloatingHeaderView allAppsHeader;
    public final LauncherAllAppsContainerView appsView;
    /**
     * Same object as appsView; kept private to back getRoot.
     */
    private final LauncherAllAppsContainerView rootView;
    /**
     * A nested binding, so the search container's own children are reachable through it.
     */
    public final SearchContainerAllAppsBinding searchContainerAllApps;
    public final Button tabPersonal;
    public final Button tabWork;
    public final FXPersonalWorkSlidingTabStrip tabs;

    private AllAppsBinding(LauncherAllAppsContainerView rootView, FloatingHeaderView allAppsHeader, LauncherAllAppsContainerView appsView, SearchContainerAllAppsBinding searchContainerAllApps, Button tabPersonal, Button tabWork, FXPersonalWorkSlidingTabStrip tabs) {
        this.rootView = rootView;
        this.allAppsHeader = allAppsHeader;
        this.appsView = appsView;
        this.searchContainerAllApps = searchContainerAllApps;
        this.tabPersonal = tabPersonal;
        this.tabWork = tabWork;
        this.tabs = tabs;
    }

    @Override
    public LauncherAllAppsContainerView getRoot() {
        return this.rootView;
    }

    public static AllAppsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AllAppsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.all_apps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AllAppsBinding bind(View rootView) {
        int id = R.id.all_apps_header;
        FloatingHeaderView allAppsHeader = ViewBindings.findChildViewById(rootView, R.id.all_apps_header);
        if (allAppsHeader != null) {
            // appsView is the root itself rather than a child lookup, so no ID check precedes it.
            // A root of another type fails with ClassCastException.
            LauncherAllAppsContainerView appsView = (LauncherAllAppsContainerView) rootView;
            id = R.id.search_container_all_apps;
            View searchContainerAllApps = ViewBindings.findChildViewById(rootView, R.id.search_container_all_apps);
            if (searchContainerAllApps != null) {
                // Binding the nested container can throw before any of the tab lookups run.
                SearchContainerAllAppsBinding binding_searchContainerAllApps = SearchContainerAllAppsBinding.bind(searchContainerAllApps);
                id = R.id.tab_personal;
                // Lookups search beneath the root, so the tab buttons are found wherever they sit
                // below it, including inside the tab strip.
                Button tabPersonal = ViewBindings.findChildViewById(rootView, R.id.tab_personal);
                if (tabPersonal != null) {
                    id = R.id.tab_work;
                    Button tabWork = ViewBindings.findChildViewById(rootView, R.id.tab_work);
                    if (tabWork != null) {
                        id = R.id.tabs;
                        FXPersonalWorkSlidingTabStrip tabs = ViewBindings.findChildViewById(rootView, R.id.tabs);
                        if (tabs != null) {
                            return new AllAppsBinding(appsView, allAppsHeader, appsView, binding_searchContainerAllApps, tabPersonal, tabWork, tabs);
                        }
                    }
                }
            }
        }
        // id holds the ID of the first failed lookup, e.g. R.id.tabs when only the strip is
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
