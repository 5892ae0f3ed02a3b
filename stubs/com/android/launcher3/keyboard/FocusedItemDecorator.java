// Stand-in for the base launcher framework's FocusedItemDecorator: keyboard focus highlight of a
// list; a plain item decoration here.
package com.android.launcher3.keyboard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FocusedItemDecorator extends RecyclerView.ItemDecoration {
    public FocusedItemDecorator(View container) {
    }
}
