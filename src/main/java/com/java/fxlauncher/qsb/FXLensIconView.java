/*
 * Decides once, at construction, whether this button has an app to serve it. It asks the package
 * manager to resolve an intent aimed at a single package, and getShowButton reports the answer.
 * All three constructors repeat the same lookup, so views built in code and inflated views agree.
 */
package com.java.fxlauncher.qsb;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * A search bar button; it shows only when an app on the device can take its intent.
 */
public class FXLensIconView extends ImageButton {
    /**
     * Fixed for the view's life: an app installed or removed later changes nothing until the view
     * is created again.
     */
    private final boolean showButton;

    public boolean getShowButton() {
        return showButton;
    }

    public FXLensIconView(Context context) {
        super(context);
        showButton = context.getPackageManager().resolveActivity(new android.content.Intent().setPackage("com.google.ar.lens"), 0) != null;
    }

    public FXLensIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        showButton = context.getPackageManager().resolveActivity(new android.content.Intent().setPackage("com.google.ar.lens"), 0) != null;
    }

    public FXLensIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        showButton = context.getPackageManager().resolveActivity(new android.content.Intent().setPackage("com.google.ar.lens"), 0) != null;
    }
}
