/*
 * Makes the whole frame a click target that opens the launcher's app search.
 */
package com.java.fxlauncher.qsb;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.android.launcher3.Launcher;
import com.java.fxlauncher.FXLauncher;

/**
 * The home screen's search bar: tapping it opens the launcher's home-screen search.
 */
public class QsbLayout extends FrameLayout {
    public QsbLayout(Context context) {
        super(context);
    }

    public QsbLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QsbLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Set in onFinishInflate, so it attaches once the layout has been built. The cast needs
        // the view's context to resolve to an FXLauncher; otherwise the click throws
        // ClassCastException.
        setOnClickListener(v -> ((FXLauncher) Launcher.getLauncher(getContext())).mFXHomeScreenSearch.showAppSearch());
    }
}
