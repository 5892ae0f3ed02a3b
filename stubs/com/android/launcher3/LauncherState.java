// Stand-in for the base launcher framework's LauncherState: the home screen, all apps, overview
// and spring-loaded states with what each shows and where it puts the workspace.
package com.android.launcher3;

import android.view.animation.Interpolator;

import com.android.launcher3.anim.Interpolators;
import com.java.fxlauncher.uioverrides.states.FXAllAppsState;

/**
 * The id is dropped in this stub, while the real LauncherState keeps it as the state's ordinal.
 */
public class LauncherState {
    public static final int HOTSEAT_ICONS = 1 << 0;
    public static final int ALL_APPS_CONTENT = 1 << 1;

    public static final LauncherState NORMAL = new LauncherState(0);
    /**
     * The fixed scales of 0.8 and 0.9 are this stub's own; the real spring-loaded and overview
     * states work out their workspace scale at run time from the device layout.
     */
    public static final LauncherState SPRING_LOADED = new LauncherState(1) {
        @Override
        public ScaleAndTranslation getWorkspaceScaleAndTranslation(Launcher launcher) {
            return new ScaleAndTranslation(0.8f, 0, 0);
        }
    };
    public static final LauncherState OVERVIEW = new LauncherState(2) {
        @Override
        public ScaleAndTranslation getWorkspaceScaleAndTranslation(Launcher launcher) {
            return new ScaleAndTranslation(0.9f, 0, 0);
        }
    };
    public static final LauncherState ALL_APPS = new FXAllAppsState(3);

    public LauncherState(int id) {
    }

    public int getVisibleElements(Launcher launcher) {
        return HOTSEAT_ICONS;
    }

    /** 1 keeps all apps below the screen, 0 shows it. */
    public float getVerticalProgress(Launcher launcher) {
        return 1f;
    }

    public ScaleAndTranslation getWorkspaceScaleAndTranslation(Launcher launcher) {
        return new ScaleAndTranslation(1, 0, 0);
    }

    public ScaleAndTranslation getHotseatScaleAndTranslation(Launcher launcher) {
        return getWorkspaceScaleAndTranslation(launcher);
    }

    public int getWorkspaceScrimColor(Launcher launcher) {
        return 0;
    }

    public PageAlphaProvider getWorkspacePageAlphaProvider(Launcher launcher) {
        return new PageAlphaProvider(Interpolators.DEACCEL_2);
    }

    /** The workspace's scale and offset in a state. */
    public static class ScaleAndTranslation {
        public float scale;
        public float translationX;
        public float translationY;

        public ScaleAndTranslation(float scale, float translationX, float translationY) {
            this.scale = scale;
            this.translationX = translationX;
            this.translationY = translationY;
        }
    }

    /** How the workspace pages fade in a state. */
    public static class PageAlphaProvider {
        public final Interpolator interpolator;

        public PageAlphaProvider(Interpolator interpolator) {
            this.interpolator = interpolator;
        }
    }
}
