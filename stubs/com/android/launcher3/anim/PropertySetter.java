// Stand-in for the base launcher framework's PropertySetter: sets view properties now, or (in
// PendingAnimation) as part of an animation.
package com.android.launcher3.anim;

import android.animation.TimeInterpolator;
import android.util.Property;
import android.view.View;

public class PropertySetter {
    public static final PropertySetter NO_ANIM_PROPERTY_SETTER = new PropertySetter();

    public void setViewAlpha(View view, float alpha, TimeInterpolator interpolator) {
        // Only alpha is set in this stub; the framework's setter also updates the view's
        // visibility from it.
        if (view != null) view.setAlpha(alpha);
    }

    public void setViewBackgroundColor(View view, int color, TimeInterpolator interpolator) {
        if (view != null) view.setBackgroundColor(color);
    }

    public <T> void setFloat(T target, Property<T, Float> property, float value, TimeInterpolator interpolator) {
        property.set(target, value);
    }
}
