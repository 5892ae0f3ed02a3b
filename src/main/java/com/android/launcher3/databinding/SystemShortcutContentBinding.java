/*
 * Binds the system shortcut content layout by inflating it straight into a caller-supplied parent,
 * which becomes the holder's root. bind then locates the BubbleTextView and the icon view beneath
 * that root. If either is missing, bind throws, naming the missing id. Only the two-argument
 * inflate exists, so a parent is always required.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.R;

public final class SystemShortcutContentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final BubbleTextView bubbleText;

    @NonNull
    public final View icon;

    private SystemShortcutContentBinding(@NonNull View rootView,
            @NonNull BubbleTextView bubbleText, @NonNull View icon) {
        this.rootView = rootView;
        this.bubbleText = bubbleText;
        this.icon = icon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SystemShortcutContentBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects a null parent up front with a message naming the argument.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The two-argument inflate attaches the new content to parent. Passing parent to bind
        // makes the lookups search it and makes it the root returned by getRoot().
        inflater.inflate(R.layout.system_shortcut_content, parent);
        return bind(parent);
    }

    @NonNull
    public static SystemShortcutContentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup, so after a break it identifies the absent view. For
            // example, if bubble_text resolves but icon does not, the message names icon.
            id = R.id.bubble_text;
            BubbleTextView bubbleText = ViewBindings.findChildViewById(rootView, id);
            if (bubbleText == null) {
                break missingId;
            }

            id = R.id.icon;
            View icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The root is kept as a plain View with no cast, so any parent containing both
            // children binds successfully.
            return new SystemShortcutContentBinding(rootView, bubbleText, icon);
        }
        // Reached only through a break; the message carries the resource name of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
