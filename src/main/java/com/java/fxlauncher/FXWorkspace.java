// The view the project's layouts inflate; its behaviour comes with the launcher core.
package com.java.fxlauncher;

import android.content.Context;
import android.util.AttributeSet;

import com.android.launcher3.Workspace;
import com.java.fxlauncher.pageindicators.FXWorkspacePageIndicator;

public class FXWorkspace extends Workspace<FXWorkspacePageIndicator> {
    public FXWorkspace(Context context) {
        super(context);
    }

    public FXWorkspace(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FXWorkspace(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
