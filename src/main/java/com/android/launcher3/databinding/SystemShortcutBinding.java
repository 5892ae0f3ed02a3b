/*
 * Wraps the system shortcut layout, whose root is a DeepShortcutView, in a typed holder with no
 * child fields. inflate creates the view and bind casts it into the holder.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.android.launcher3.shortcuts.DeepShortcutView;

public final class SystemShortcutBinding implements ViewBinding {
    @NonNull
    private final DeepShortcutView rootView;

    private SystemShortcutBinding(@NonNull DeepShortcutView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public DeepShortcutView getRoot() {
        return rootView;
    }

    @NonNull
    public static SystemShortcutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SystemShortcutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only supplies layout params during inflation. Attaching when
        // attachToParent is true needs a non-null parent.
        View root = inflater.inflate(R.layout.system_shortcut, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SystemShortcutBinding bind(@NonNull View rootView) {
        // Without any id lookup, this is the only check that rejects a null root early.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type than DeepShortcutView throws a ClassCastException.
        return new SystemShortcutBinding((DeepShortcutView) rootView);
    }
}
