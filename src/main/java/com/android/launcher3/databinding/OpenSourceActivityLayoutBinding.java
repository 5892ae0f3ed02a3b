/*
 * Gives typed access to the open-source screen layout: a CoordinatorLayout root holding a toolbar,
 * a NestedScrollView and a WebView. The inflate overloads inflate the layout and pass its root to
 * bind. bind finds the three children in the order scroll view, toolbar, web view, and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class OpenSourceActivityLayoutBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final WebView webView;

    private OpenSourceActivityLayoutBinding(@NonNull CoordinatorLayout rootView, @NonNull NestedScrollView nestedScrollView, @NonNull Toolbar toolbar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.nestedScrollView = nestedScrollView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OpenSourceActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OpenSourceActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached, so the optional parent only supplies layout params.
        // Adding it to the parent is a separate step, done only when attachToParent is true.
        View root = inflater.inflate(R.layout.open_source_activity_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OpenSourceActivityLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress. A null result skips to the break, and the message
        // below then names that view; for example, a missing toolbar leaves id at R.id.toolbar.
        missingId: {
            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView != null) {
                id = R.id.toolbar;
                Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    id = R.id.webView;
                    WebView webView = ViewBindings.findChildViewById(rootView, id);
                    if (webView != null) {
                        // The root is cast to CoordinatorLayout, so binding any other root type
                        // fails with ClassCastException.
                        return new OpenSourceActivityLayoutBinding((CoordinatorLayout) rootView, nestedScrollView, toolbar, webView);
                    }
                }
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
