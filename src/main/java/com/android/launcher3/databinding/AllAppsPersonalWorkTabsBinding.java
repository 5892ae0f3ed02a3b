/*
 * Binds the all_apps_personal_work_tabs layout, whose root is the sliding tab strip, to its
 * personal and work buttons. bind checks both buttons and then casts the root. getRoot and the
 * tabs field return the same strip.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.java.fxlauncher.workprofile.FXPersonalWorkSlidingTabStrip;

public final class AllAppsPersonalWorkTabsBinding implements ViewBinding {
    private final FXPersonalWorkSlidingTabStrip rootView;
    public final Button tabPersonal;
    public final Button tabWork;
    public final FXPersonalWorkSlidingTabStrip tabs;

    private AllAppsPersonalWorkTabsBinding(FXPersonalWorkSlidingTabStrip rootView, Button tabPersonal, Button tabWork, FXPersonalWorkSlidingTabStrip tabs) {
        this.rootView = rootView;
        this.tabPersonal = tabPersonal;
        this.tabWork = tabWork;
        this.tabs = tabs;
    }

    @Override
    public FXPersonalWorkSlidingTabStrip getRoot() {
        return this.rootView;
    }

    public static AllAppsPersonalWorkTabsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AllAppsPersonalWorkTabsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.all_apps_personal_work_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AllAppsPersonalWorkTabsBinding bind(View rootView) {
        int id = R.id.tab_personal;
        Button tabPersonal = ViewBindings.findChildViewById(rootView, R.id.tab_personal);
        if (tabPersonal != null) {
            id = R.id.tab_work;
            Button tabWork = ViewBindings.findChildViewById(rootView, R.id.tab_work);
            if (tabWork != null) {
                // The root is cast only after both buttons are found, so a missing button is
                // reported before a wrong root type is noticed.
                FXPersonalWorkSlidingTabStrip tabs = (FXPersonalWorkSlidingTabStrip) rootView;
                // tabs is passed twice, filling both the private root and the public tabs field.
                return new AllAppsPersonalWorkTabsBinding(tabs, tabPersonal, tabWork, tabs);
            }
        }
        // id is R.id.tab_work when the personal button was found but the work button was not.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
