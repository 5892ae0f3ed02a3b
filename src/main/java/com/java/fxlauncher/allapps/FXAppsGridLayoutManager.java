/*
 * A plain GridLayoutManager subclass whose three constructors pass their arguments to the matching
 * GridLayoutManager constructors; it adds no behaviour and is separate from FXAllAppsGridAdapter's
 * inner class of the same name.
 */
package com.java.fxlauncher.allapps;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class FXAppsGridLayoutManager extends GridLayoutManager {
    public FXAppsGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public FXAppsGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public FXAppsGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
