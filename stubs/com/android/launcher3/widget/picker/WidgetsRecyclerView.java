// Stand-in for the base launcher framework's WidgetsRecyclerView: a plain view so the project's layouts inflate.
package com.android.launcher3.widget.picker;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class WidgetsRecyclerView extends RecyclerView {
    public WidgetsRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
