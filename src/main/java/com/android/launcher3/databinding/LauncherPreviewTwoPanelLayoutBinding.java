/*
 * Wraps the inflated two-panel launcher preview layout and gives typed access to its hotseat, left
 * workspace and right workspace. Both inflate overloads end in bind, and bind can also be called
 * on a root that is already inflated. bind looks up each required child in a fixed order and
 * throws at the first one that is absent, naming its ID, so a returned binding holds non-null
 * views only.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.CellLayout;
import com.android.launcher3.R;
import com.android.launcher3.graphics.LauncherPreviewRenderer;

public final class LauncherPreviewTwoPanelLayoutBinding implements ViewBinding {
    @NonNull
    private final LauncherPreviewRenderer.LauncherPreviewLayout rootView;

    @NonNull
    public final HotseatBinding hotseat;

    @NonNull
    public final CellLayout workspace;

    @NonNull
    public final CellLayout workspaceRight;

    private LauncherPreviewTwoPanelLayoutBinding(@NonNull LauncherPreviewRenderer.LauncherPreviewLayout rootView, @NonNull HotseatBinding hotseat, @NonNull CellLayout workspace, @NonNull CellLayout workspaceRight) {
        this.rootView = rootView;
        this.hotseat = hotseat;
        this.workspace = workspace;
        this.workspaceRight = workspaceRight;
    }

    @Override
    @NonNull
    public LauncherPreviewRenderer.LauncherPreviewLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LauncherPreviewTwoPanelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LauncherPreviewTwoPanelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false, so the parent only supplies layout
        // params. Adding to the parent is a separate step that runs only when attachToParent is
        // true, and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.launcher_preview_two_panel_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LauncherPreviewTwoPanelLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID currently being looked up. When a lookup returns null, the code
        // after this block reports exactly that view.
        missingId: {
            id = R.id.hotseat;
            View hotseat = ViewBindings.findChildViewById(rootView, id);
            if (hotseat != null) {
                // The hotseat gets its own binding. Its bind can throw for its own missing
                // children before the workspace lookup runs.
                HotseatBinding binding_hotseat = HotseatBinding.bind(hotseat);
                id = R.id.workspace;
                CellLayout workspace = ViewBindings.findChildViewById(rootView, id);
                if (workspace != null) {
                    id = R.id.workspace_right;
                    CellLayout workspaceRight = ViewBindings.findChildViewById(rootView, id);
                    if (workspaceRight != null) {
                        // The root is cast to the preview layout type, so a root of any other
                        // class fails with ClassCastException.
                        return new LauncherPreviewTwoPanelLayoutBinding((LauncherPreviewRenderer.LauncherPreviewLayout) rootView, binding_hotseat, workspace, workspaceRight);
                    }
                }
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
