/*
 * Binds the views of the activity_allset layout to typed fields, so callers do not repeat the
 * lookups. inflate builds the layout and hands the root to bind. bind looks up each required child
 * by ID in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names that resource. The root must be a FrameLayout and is stored
 * twice: once behind getRoot and once as the public rootView field. Views are found only once, at
 * bind time, so the fields keep the views that existed then.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.android.launcher3.R;

public final class ActivityAllsetBinding implements ViewBinding {
    /**
     * Backs getRoot and is the same object as the public rootView field.
     */
    private final FrameLayout rootView_;
    public final LottieAnimationView animatedBackground;
    public final ConstraintLayout contentView;
    public final TextView hint;
    public final Guideline hintGuidelineBottom;
    public final ImageView icon;
    public final TextView navigationSettings;
    public final Guideline navigationSettingsGuidelineBottom;
    public final FrameLayout rootView;
    public final TextView subtitle;
    public final TextView title;

    private ActivityAllsetBinding(FrameLayout rootView_, LottieAnimationView animatedBackground, ConstraintLayout contentView, TextView hint, Guideline hintGuidelineBottom, ImageView icon, TextView navigationSettings, Guideline navigationSettingsGuidelineBottom, FrameLayout rootView, TextView subtitle, TextView title) {
        this.rootView_ = rootView_;
        this.animatedBackground = animatedBackground;
        this.contentView = contentView;
        this.hint = hint;
        this.hintGuidelineBottom = hintGuidelineBottom;
        this.icon = icon;
        this.navigationSettings = navigationSettings;
        this.navigationSettingsGuidelineBottom = navigationSettingsGuidelineBottom;
        this.rootView = rootView;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView_;
    }

    /**
     * Inflates with no parent, so the XML root's layout params are not resolved against any
     * container and nothing is attached.
     */
    public static ActivityAllsetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates unattached and then adds the root itself when asked, so the root still
     * receives the parent's layout params. Passing attachToParent as true needs a non-null parent.
     */
    public static ActivityAllsetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_allset, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAllsetBinding bind(View rootView) {
        // id always holds the ID being checked, so a failed lookup reaches the throw with the
        // right name. For example, if hint is absent, id is R.id.hint when control falls through.
        int id = R.id.animated_background;
        LottieAnimationView animatedBackground = ViewBindings.findChildViewById(rootView, R.id.animated_background);
        if (animatedBackground != null) {
            id = R.id.content_view;
            ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, R.id.content_view);
            if (contentView != null) {
                id = R.id.hint;
                TextView hint = ViewBindings.findChildViewById(rootView, R.id.hint);
                if (hint != null) {
                    id = R.id.hint_guideline_bottom;
                    Guideline hintGuidelineBottom = ViewBindings.findChildViewById(rootView, R.id.hint_guideline_bottom);
                    if (hintGuidelineBottom != null) {
                        id = R.id.icon;
                        ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
                        if (icon != null) {
                            id = R.id.navigation_settings;
                            TextView navigationSettings = ViewBindings.findChildViewById(rootView, R.id.navigation_settings);
                            if (navigationSettings != null) {
                                id = R.id.navigation_settings_guideline_bottom;
                                Guideline navigationSettingsGuidelineBottom = ViewBindings.findChildViewById(rootView, R.id.navigation_settings_guideline_bottom);
                                if (navigationSettingsGuidelineBottom != null) {
                                    // The root is cast here, after both guideline checks. A root
                                    // that is not a FrameLayout throws ClassCastException rather
                                    // than the missing-view message.
                                    FrameLayout frameLayout = (FrameLayout) rootView;
                                    id = R.id.subtitle;
                                    TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
                                    if (subtitle != null) {
                                        id = R.id.title;
                                        TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
                                        if (title != null) {
                                            // The same frameLayout is passed twice, filling both
                                            // the private root and the public rootView field.
                                            return new ActivityAllsetBinding(frameLayout, animatedBackground, contentView, hint, hintGuidelineBottom, icon, navigationSettings, navigationSettingsGuidelineBottom, frameLayout, subtitle, title);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup. getResourceName turns the int ID into a readable
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
