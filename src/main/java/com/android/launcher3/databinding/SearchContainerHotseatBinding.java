/*
 * Wraps the hotseat search container layout in a typed holder for its QsbLayout root and four
 * required child views. Both inflate variants inflate the layout and pass the root to bind. bind
 * looks up each child by id and builds the holder only when all four are found. If any child is
 * missing, it throws a NullPointerException that names the first missing id.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.java.fxlauncher.qsb.FXAssistantIconView;
import com.java.fxlauncher.qsb.QsbLayout;

/**
 * Every field is final and set once in the private constructor, so a holder's view references
 * never change after bind returns.
 */
public final class SearchContainerHotseatBinding implements ViewBinding {
    @NonNull
    private final QsbLayout rootView;

    @NonNull
    public final ImageView gIcon;

    @NonNull
    public final FrameLayout inner;

    @NonNull
    public final ImageButton lensIcon;

    @NonNull
    public final FXAssistantIconView micIcon;

    private SearchContainerHotseatBinding(@NonNull QsbLayout rootView, @NonNull ImageView gIcon,
            @NonNull FrameLayout inner, @NonNull ImageButton lensIcon,
            @NonNull FXAssistantIconView micIcon) {
        this.rootView = rootView;
        this.gIcon = gIcon;
        this.inner = inner;
        this.lensIcon = lensIcon;
        this.micIcon = micIcon;
    }

    @Override
    @NonNull
    public QsbLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchContainerHotseatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchContainerHotseatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params,
        // while the caller decides about attaching through attachToParent. When attachToParent is
        // true, parent must be non-null, or the addView call below throws.
        View root = inflater.inflate(R.layout.search_container_hotseat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchContainerHotseatBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is reassigned before each lookup, so after a break it holds the id that came back
            // null. For example, if g_icon resolves but inner does not, the message names inner.
            // Lookups run in this fixed order, so only the first missing view is reported.
            id = R.id.g_icon;
            ImageView gIcon = ViewBindings.findChildViewById(rootView, id);
            if (gIcon == null) {
                break missingId;
            }

            id = R.id.inner;
            FrameLayout inner = ViewBindings.findChildViewById(rootView, id);
            if (inner == null) {
                break missingId;
            }

            id = R.id.lens_icon;
            ImageButton lensIcon = ViewBindings.findChildViewById(rootView, id);
            if (lensIcon == null) {
                break missingId;
            }

            id = R.id.mic_icon;
            FXAssistantIconView micIcon = ViewBindings.findChildViewById(rootView, id);
            if (micIcon == null) {
                break missingId;
            }

            // The cast expects the layout's root to be a QsbLayout; any other root type throws a
            // ClassCastException here.
            return new SearchContainerHotseatBinding((QsbLayout) rootView, gIcon, inner, lensIcon,
                    micIcon);
        }
        // This line is reached only through a break. getResourceName turns the numeric id back
        // into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
