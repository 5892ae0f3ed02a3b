// Stand-in for the base launcher framework's LauncherAnimUtils: animatable view properties.
package com.android.launcher3;

import android.util.FloatProperty;
import android.util.Property;
import android.view.View;

public class LauncherAnimUtils {
    public static final Property<View, Float> SCALE_PROPERTY = new FloatProperty<View>("scale") {
        @Override
        public Float get(View view) {
            return view.getScaleX();
        }

        @Override
        public void setValue(View view, float scale) {
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    };
    public static final Property<View, Float> VIEW_TRANSLATE_Y = View.TRANSLATION_Y;
}
