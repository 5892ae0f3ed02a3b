/*
 * Binds the icon customization layout: a LinearLayout root holding a fragment container for
 * preferences, a preview frame and a shape RecyclerView. inflate creates the view detached,
 * optionally adds it to a parent, then passes it to bind. bind looks up the three children in turn
 * and records the id being checked in one shared local. On the first miss it breaks out of a
 * labelled block, so a single throw site reports whichever view was absent.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class FragmentIconCustomizationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FragmentContainerView iconPreferences;

    /**
     * Kept as a plain View, so callers needing a specific subclass must cast it themselves.
     */
    @NonNull
    public final View previewFrame;

    @NonNull
    public final RecyclerView shapeView;

    private FragmentIconCustomizationBinding(@NonNull LinearLayout rootView,
                                            @NonNull FragmentContainerView iconPreferences,
                                            @NonNull View previewFrame,
                                            @NonNull RecyclerView shapeView) {
        this.rootView = rootView;
        this.iconPreferences = iconPreferences;
        this.previewFrame = previewFrame;
        this.shapeView = shapeView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIconCustomizationBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIconCustomizationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, otherwise addView fails.
        View root = inflater.inflate(R.layout.fragment_icon_customization, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FragmentIconCustomizationBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup currently being attempted, so after a break it names the
        // missing view. For example, if icon_preferences and preview_frame are found but
        // shape_view is not, id is R.id.shape_view at the throw.
        int id;
        missingId: {
            id = R.id.icon_preferences;
            FragmentContainerView iconPreferences = ViewBindings.findChildViewById(rootView, id);
            if (iconPreferences == null) {
                break missingId;
            }

            id = R.id.preview_frame;
            View previewFrame = ViewBindings.findChildViewById(rootView, id);
            if (previewFrame == null) {
                break missingId;
            }

            id = R.id.shape_view;
            RecyclerView shapeView = ViewBindings.findChildViewById(rootView, id);
            if (shapeView == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the cast requires the layout's top
            // element to be a LinearLayout.
            return new FragmentIconCustomizationBinding((LinearLayout) rootView, iconPreferences,
                    previewFrame, shapeView);
        }

        // Runs only after a break, turning the recorded id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
