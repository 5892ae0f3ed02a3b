/*
 * Column name constants for extra favorites fields: custom icon, its entry, title alias and
 * swipe-up action, alongside the inherited favorites columns.
 */
package com.java.fxlauncher;

import com.android.launcher3.LauncherSettings;

public class FXLauncherSettings extends LauncherSettings {

    public static final class FXFavorites extends LauncherSettings.Favorites {
        public static final String CUSTOM_ICON = "customIcon";
        public static final String CUSTOM_ICON_ENTRY = "customIconEntry";
        public static final String TITLE_ALIAS = "titleAlias";
        public static final String SWIPE_UP_ACTION = "swipeUpAction";
    }
}
