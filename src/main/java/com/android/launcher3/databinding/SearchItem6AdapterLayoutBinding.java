/*
 * Wraps the search item layout in a typed holder for its RelativeLayout root, two image views and
 * one text view. inflate inflates the layout, optionally attaches it, and delegates to bind. bind
 * resolves the three children by id in a fixed order and builds the holder only if all are
 * present. Otherwise it throws, naming the missing id.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class SearchItem6AdapterLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgLeftIcon;

    @NonNull
    public final ImageView imgRightIcon;

    @NonNull
    public final TextView txtName;

    private SearchItem6AdapterLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgLeftIcon, @NonNull ImageView imgRightIcon,
            @NonNull TextView txtName) {
        this.rootView = rootView;
        this.imgLeftIcon = imgLeftIcon;
        this.imgRightIcon = imgRightIcon;
        this.txtName = txtName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchItem6AdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchItem6AdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, is used only for layout params during inflation; attachment
        // happens below. attachToParent true with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.search_item_6_adapter_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchItem6AdapterLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id always tracks the lookup in progress, so a break leaves it on the missing view.
            // For example, if imgLeftIcon and imgRightIcon resolve but txtName does not, the
            // exception names txtName.
            id = R.id.imgLeftIcon;
            ImageView imgLeftIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgLeftIcon == null) {
                break missingId;
            }

            id = R.id.imgRightIcon;
            ImageView imgRightIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgRightIcon == null) {
                break missingId;
            }

            id = R.id.txtName;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout, or a ClassCastException is
            // thrown.
            return new SearchItem6AdapterLayoutBinding((RelativeLayout) rootView, imgLeftIcon,
                    imgRightIcon, txtName);
        }
        // The message uses the resource name rather than the raw integer id, so the missing view
        // can be identified.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
