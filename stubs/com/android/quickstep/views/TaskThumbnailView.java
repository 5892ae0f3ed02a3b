// Stand-in for the base launcher framework's TaskThumbnailView: a plain view so the project's layouts inflate.
package com.android.quickstep.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TaskThumbnailView extends View {
    public TaskThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
