/*
 * Binds the overview panel layout, which holds the recents view and an overview actions bar. Here
 * inflate always adds the layout into a required parent and then binds that parent. The parent
 * becomes the root, and the children are looked up beneath it. The actions bar is wrapped through
 * OverviewActionsContainerBinding.bind before the recents view is checked.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.quickstep.views.LauncherRecentsView;

import java.util.Objects;

public final class OverviewPanelBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final OverviewActionsContainerBinding overviewActionsView;

    @NonNull
    public final LauncherRecentsView overviewPanel;

    private OverviewPanelBinding(@NonNull View rootView, @NonNull OverviewActionsContainerBinding overviewActionsView, @NonNull LauncherRecentsView overviewPanel) {
        this.rootView = rootView;
        this.overviewActionsView = overviewActionsView;
        this.overviewPanel = overviewPanel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OverviewPanelBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // This fails early with a NullPointerException mentioning parent, because the layout is
        // inflated straight into parent and parent is later used as the root.
        Objects.requireNonNull(parent, "parent");
        // With a non-null root, this two-argument inflate attaches the inflated views to parent,
        // and the parent is what gets bound.
        inflater.inflate(R.layout.overview_panel, parent);
        return bind(parent);
    }

    @NonNull
    public static OverviewPanelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.overview_actions_view;
            View overviewActionsView = ViewBindings.findChildViewById(rootView, id);
            if (overviewActionsView != null) {
                // This nested bind throws for any missing action child, so a failure inside the
                // actions bar shows up before overview_panel is looked up.
                OverviewActionsContainerBinding binding_overviewActionsView = OverviewActionsContainerBinding.bind(overviewActionsView);
                id = R.id.overview_panel;
                LauncherRecentsView overviewPanel = ViewBindings.findChildViewById(rootView, id);
                if (overviewPanel != null) {
                    // rootView is stored as given, with no cast, since the root here is whatever
                    // parent was passed.
                    return new OverviewPanelBinding(rootView, binding_overviewActionsView, overviewPanel);
                }
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
