/*
 * A WorkspacePageIndicator that declares only the three standard view constructors. Each forwards
 * its arguments unchanged to the superclass, adding no behaviour.
 */
package com.java.fxlauncher.pageindicators;

import android.content.Context;
import android.util.AttributeSet;

import com.android.launcher3.pageindicators.WorkspacePageIndicator;

public class FXWorkspacePageIndicator extends WorkspacePageIndicator {
    public FXWorkspacePageIndicator(Context context) {
        super(context);
    }

    public FXWorkspacePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FXWorkspacePageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
