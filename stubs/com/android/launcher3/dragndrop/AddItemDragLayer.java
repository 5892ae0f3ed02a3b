// Stand-in for the base launcher framework's AddItemDragLayer: a plain view so the project's layouts inflate.
package com.android.launcher3.dragndrop;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AddItemDragLayer extends FrameLayout {
    public AddItemDragLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
