// Stand-in for the base launcher framework's AllAppsRecyclerView: a plain view so the project's layouts inflate.
package com.android.launcher3.allapps;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class AllAppsRecyclerView extends RecyclerView {
    public AllAppsRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
