// Stand-in for the base launcher framework's PredictedAppIcon: a plain view so the project's layouts inflate.
package com.android.launcher3.uioverrides;

import android.content.Context;
import android.util.AttributeSet;

import com.android.launcher3.views.DoubleShadowBubbleTextView;

public class PredictedAppIcon extends DoubleShadowBubbleTextView {
    public PredictedAppIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
