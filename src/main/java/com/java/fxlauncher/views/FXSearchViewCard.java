/*
 * Subclass of SearchViewCard with no behaviour of its own; its three constructors forward
 * unchanged, so it can be built in code or inflated with attributes and a default style.
 */
package com.java.fxlauncher.views;

import android.content.Context;
import android.util.AttributeSet;


/**
 * The all-apps search card as the layouts name it: the drawer's SearchViewCard.
 */
public class FXSearchViewCard extends SearchViewCard {
    public FXSearchViewCard(Context context) {
        super(context);
    }

    public FXSearchViewCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FXSearchViewCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
