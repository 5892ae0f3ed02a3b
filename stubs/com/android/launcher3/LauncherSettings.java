// Stand-in for the base launcher framework's LauncherSettings: the favorites table's columns.
package com.android.launcher3;

public class LauncherSettings {
    public static class Favorites {
        public static final String TABLE_NAME = "favorites";
        public static final String _ID = "_id";
        public static final int CONTAINER_DESKTOP = -100;
        public static final int CONTAINER_HOTSEAT = -101;
        public static final int ITEM_TYPE_APPLICATION = 0;
    }
}
