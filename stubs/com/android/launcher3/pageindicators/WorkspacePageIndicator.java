// Stand-in for the base launcher framework's WorkspacePageIndicator: a plain view so the project's layouts inflate.
package com.android.launcher3.pageindicators;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WorkspacePageIndicator extends View {
    public WorkspacePageIndicator(Context context) {
        super(context);
    }

    public WorkspacePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WorkspacePageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
