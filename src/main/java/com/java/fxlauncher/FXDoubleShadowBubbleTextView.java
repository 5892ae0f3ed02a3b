/*
 * A DoubleShadowBubbleTextView whose three constructors forward their context, attributes and
 * style attribute unchanged to the parent class, adding no fields or overrides.
 */
package com.java.fxlauncher;

import android.content.Context;
import android.util.AttributeSet;

import com.android.launcher3.views.DoubleShadowBubbleTextView;

public class FXDoubleShadowBubbleTextView extends DoubleShadowBubbleTextView {
    public FXDoubleShadowBubbleTextView(Context context) {
        super(context);
    }

    public FXDoubleShadowBubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FXDoubleShadowBubbleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
