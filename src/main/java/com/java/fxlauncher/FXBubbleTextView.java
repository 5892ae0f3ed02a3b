/*
 * A BubbleTextView with the three standard view constructors, each passing its arguments straight
 * to the parent; it adds no behaviour of its own.
 */
package com.java.fxlauncher;

import android.content.Context;
import android.util.AttributeSet;

import com.android.launcher3.BubbleTextView;

public class FXBubbleTextView extends BubbleTextView {
    public FXBubbleTextView(Context context) {
        super(context);
    }

    public FXBubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FXBubbleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
