// Stand-in for the base launcher framework's RecyclerViewFastScroller: a plain view so the project's layouts inflate.
package com.android.launcher3.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RecyclerViewFastScroller extends View {
    public RecyclerViewFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
