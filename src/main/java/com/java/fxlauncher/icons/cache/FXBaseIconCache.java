/*
 * Abstract icon cache that forwards its database, looper and icon-size settings unchanged to
 * BaseIconCache and declares FXCacheEntry for per-app tab and category data.
 */
package com.java.fxlauncher.icons.cache;

import android.content.Context;
import android.os.Looper;

import com.android.launcher3.icons.cache.BaseIconCache;
import com.java.fxlauncher.model.FXTabs;

public abstract class FXBaseIconCache extends BaseIconCache {
    public FXBaseIconCache(Context context, String dbFileName, Looper bgLooper, int iconDpi, int iconPixelSize, boolean inMemoryCache) {
        super(context, dbFileName, bgLooper, iconDpi, iconPixelSize, inMemoryCache);
    }

    /**
     * Plain holder whose defaults are the all-apps tab, category -1 with an empty name,
     * valid-activity flag 1 and not selected.
     */
    public static class FXCacheEntry {
        public int tabId = FXTabs.ALL_APPS_ID;
        public int categoryId = -1;
        public String categoryName = "";
        public int isValidActivity = 1;
        public boolean selected = false;
    }
}
