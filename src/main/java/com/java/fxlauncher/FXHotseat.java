/*
 * Lets the hotseat's background be faded to nothing and brought back to its earlier alpha.
 * setBgAlpha records the last visible alpha before zeroing it. getBackgroundAlpha reports a real
 * alpha only for a plain colour background.
 */
package com.java.fxlauncher;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.android.launcher3.Hotseat;

/**
 * The hotseat, whose background can be hidden while all apps slides over it.
 */
public class FXHotseat extends Hotseat {

    /**
     * The alpha to restore. It stays 255 until a hide records the background's current non-zero
     * value.
     */
    private int mBgAlpha = 255;

    public FXHotseat(Context context) {
        super(context);
    }

    public FXHotseat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FXHotseat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Hides (true) or restores (false) the background. */
    public void setBgAlpha(boolean hide) {
        Drawable background = getBackground();
        if (background == null) return;
        // Only a non-zero alpha is saved. Hiding twice therefore keeps 200 rather than overwriting
        // it with 0, and the restore still gives 200.
        if (hide && background.getAlpha() > 0) mBgAlpha = background.getAlpha();
        background.setAlpha(hide ? 0 : mBgAlpha);
    }

    public int getBackgroundAlpha() {
        Drawable background = getBackground();
        return background instanceof ColorDrawable ? background.getAlpha() : 255;
    }
}
