// Stand-in for the base launcher framework's AllAppsState: all apps open over the home screen.
package com.android.launcher3.uioverrides.states;

import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherState;

public class AllAppsState extends LauncherState {
    public AllAppsState(int id) {
        super(id);
    }

    @Override
    public int getVisibleElements(Launcher launcher) {
        return ALL_APPS_CONTENT;
    }

    @Override
    public float getVerticalProgress(Launcher launcher) {
        return 0f;
    }

    @Override
    public ScaleAndTranslation getWorkspaceScaleAndTranslation(Launcher launcher) {
        return new ScaleAndTranslation(0.97f, 0, -launcher.getDeviceProfile().heightPx / 20f);
    }

    @Override
    public int getWorkspaceScrimColor(Launcher launcher) {
        // A fixed colour; the framework's state takes its scrim colour from the theme.
        return 0x66000000;
    }
}
