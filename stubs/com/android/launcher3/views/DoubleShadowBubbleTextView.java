// Stand-in for the base launcher framework's DoubleShadowBubbleTextView: a plain view so the project's layouts inflate.
package com.android.launcher3.views;

import android.content.Context;
import android.util.AttributeSet;

import com.android.launcher3.BubbleTextView;

/**
 * Adds no shadow drawing, unlike the framework's class, which paints two text shadows.
 */
public class DoubleShadowBubbleTextView extends BubbleTextView {
    public DoubleShadowBubbleTextView(Context context) {
        super(context);
    }

    public DoubleShadowBubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DoubleShadowBubbleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
