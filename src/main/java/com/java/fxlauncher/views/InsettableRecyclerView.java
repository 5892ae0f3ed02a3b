/*
 * A RecyclerView subclass that adds no behaviour; each of the three view constructors forwards
 * unchanged, so it works from code or from a layout with a style.
 */
package com.java.fxlauncher.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class InsettableRecyclerView extends RecyclerView {
    public InsettableRecyclerView(Context context) {
        super(context);
    }

    public InsettableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InsettableRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
