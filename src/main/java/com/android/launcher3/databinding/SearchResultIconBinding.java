/*
 * Wraps the search result icon layout, whose root is itself a BubbleTextView, so the holder binds
 * no child views. inflate creates the view and bind casts it into the holder.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.R;

public final class SearchResultIconBinding implements ViewBinding {
    @NonNull
    private final BubbleTextView rootView;

    private SearchResultIconBinding(@NonNull BubbleTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public BubbleTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchResultIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchResultIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so a non-null parent can supply layout params. A true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.search_result_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchResultIconBinding bind(@NonNull View rootView) {
        // With no id lookup to fail first, this explicit check makes a null root fail with a
        // message naming the argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a BubbleTextView throws a ClassCastException.
        return new SearchResultIconBinding((BubbleTextView) rootView);
    }
}
