// Stand-in for the base launcher framework's LauncherAllAppsContainerView: the launcher's
// all-apps panel.
package com.android.launcher3.allapps;

import android.content.Context;
import android.util.AttributeSet;

public class LauncherAllAppsContainerView extends AllAppsContainerView {
    public LauncherAllAppsContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
