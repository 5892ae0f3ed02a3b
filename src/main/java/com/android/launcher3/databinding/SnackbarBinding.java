/*
 * Binds the snackbar layout by inflating it directly into an existing parent, which then serves as
 * the holder's root. Only the two-argument inflate exists, and it requires a non-null parent. bind
 * then finds the action and label text views beneath that parent. If either view is absent, bind
 * throws, naming the missing id.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class SnackbarBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView action;

    @NonNull
    public final TextView label;

    private SnackbarBinding(@NonNull View rootView, @NonNull TextView action,
            @NonNull TextView label) {
        this.rootView = rootView;
        this.action = action;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SnackbarBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The explicit check gives a clear message, because a null parent here would otherwise
        // fail later inside inflation or lookup.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The two-argument inflate attaches the inflated content to parent. bind therefore
        // searches parent for the views, and the holder's root is parent, not a newly created
        // view.
        inflater.inflate(R.layout.snackbar, parent);
        return bind(parent);
    }

    @NonNull
    public static SnackbarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id follows each lookup, so a break leaves it on the missing view. For example, if
            // action resolves but label does not, the message names label.
            id = R.id.action;
            TextView action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // There is no cast: the root is stored as whatever View was passed, so any view type
            // containing both text views is accepted.
            return new SnackbarBinding(rootView, action, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
