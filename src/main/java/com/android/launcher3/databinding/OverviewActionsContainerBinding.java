/*
 * Binds the overview actions bar, whose root is an OverviewActionsView, to its button row, its
 * screenshot and split buttons and two Space views. inflate produces a detached root, adds it to a
 * parent if asked, and passes it to bind. bind resolves the five children in order. It either
 * returns a binding with all of them set or throws at the first absent ID. OverviewPanelBinding
 * also calls this bind on an actions view it finds inside the overview panel.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.quickstep.views.OverviewActionsView;

public final class OverviewActionsContainerBinding implements ViewBinding {
    @NonNull
    private final OverviewActionsView rootView;

    @NonNull
    public final LinearLayout actionButtons;

    @NonNull
    public final Button actionScreenshot;

    @NonNull
    public final Button actionSplit;

    @NonNull
    public final Space actionSplitSpace;

    @NonNull
    public final Space oavThreeButtonSpace;

    private OverviewActionsContainerBinding(@NonNull OverviewActionsView rootView, @NonNull LinearLayout actionButtons, @NonNull Button actionScreenshot, @NonNull Button actionSplit, @NonNull Space actionSplitSpace, @NonNull Space oavThreeButtonSpace) {
        this.rootView = rootView;
        this.actionButtons = actionButtons;
        this.actionScreenshot = actionScreenshot;
        this.actionSplit = actionSplit;
        this.actionSplitSpace = actionSplitSpace;
        this.oavThreeButtonSpace = oavThreeButtonSpace;
    }

    @Override
    @NonNull
    public OverviewActionsView getRoot() {
        return rootView;
    }

    @NonNull
    public static OverviewActionsContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the caller gets a standalone root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OverviewActionsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached means bind always gets the actions root itself, never the parent. A
        // true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.overview_actions_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OverviewActionsContainerBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order action_buttons, action_screenshot, action_split,
        // action_split_space, oav_three_button_space. For example, if only action_split is
        // missing, the two Space lookups never run and the error names action_split.
        missingId: {
            id = R.id.action_buttons;
            LinearLayout actionButtons = ViewBindings.findChildViewById(rootView, id);
            if (actionButtons != null) {
                id = R.id.action_screenshot;
                Button actionScreenshot = ViewBindings.findChildViewById(rootView, id);
                if (actionScreenshot != null) {
                    id = R.id.action_split;
                    Button actionSplit = ViewBindings.findChildViewById(rootView, id);
                    if (actionSplit != null) {
                        id = R.id.action_split_space;
                        // findChildViewById's result is assigned to a Space, so a view declared
                        // with an unrelated class under this ID would fail with ClassCastException
                        // here.
                        Space actionSplitSpace = ViewBindings.findChildViewById(rootView, id);
                        if (actionSplitSpace != null) {
                            id = R.id.oav_three_button_space;
                            Space oavThreeButtonSpace = ViewBindings.findChildViewById(rootView, id);
                            if (oavThreeButtonSpace != null) {
                                // The root is cast to OverviewActionsView, so any other root class
                                // throws ClassCastException.
                                return new OverviewActionsContainerBinding((OverviewActionsView) rootView, actionButtons, actionScreenshot, actionSplit, actionSplitSpace, oavThreeButtonSpace);
                            }
                        }
                    }
                }
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
