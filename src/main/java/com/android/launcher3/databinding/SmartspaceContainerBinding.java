/*
 * Wraps the smartspace container layout, whose root is a SmartspaceViewContainer, in a typed
 * holder. inflate inflates the layout and passes the root to bind. bind casts the root and exposes
 * it both through getRoot() and through the searchContainerWorkspace field.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.java.fxlauncher.smartspace.SmartspaceViewContainer;

public final class SmartspaceContainerBinding implements ViewBinding {
    @NonNull
    private final SmartspaceViewContainer rootView;

    @NonNull
    public final SmartspaceViewContainer searchContainerWorkspace;

    private SmartspaceContainerBinding(@NonNull SmartspaceViewContainer rootView,
            @NonNull SmartspaceViewContainer searchContainerWorkspace) {
        this.rootView = rootView;
        this.searchContainerWorkspace = searchContainerWorkspace;
    }

    @Override
    @NonNull
    public SmartspaceViewContainer getRoot() {
        return rootView;
    }

    @NonNull
    public static SmartspaceContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmartspaceContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so a non-null parent can still provide layout params. attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.smartspace_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmartspaceContainerBinding bind(@NonNull View rootView) {
        // No child lookup happens, so this check is the only guard against a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No lookup is done: searchContainerWorkspace is the root itself, so both references point
        // to the same object. A root that is not a SmartspaceViewContainer throws a
        // ClassCastException.
        SmartspaceViewContainer searchContainerWorkspace = (SmartspaceViewContainer) rootView;

        return new SmartspaceContainerBinding((SmartspaceViewContainer) rootView,
                searchContainerWorkspace);
    }
}
