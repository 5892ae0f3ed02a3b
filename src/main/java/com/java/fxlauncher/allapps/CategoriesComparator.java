/*
 * Orders icon cache entries by ascending categoryId, using the sign of lhs minus rhs; equal ids
 * compare as 0.
 */
package com.java.fxlauncher.allapps;

import com.java.fxlauncher.icons.cache.FXBaseIconCache;

import java.util.Comparator;

public class CategoriesComparator implements Comparator<FXBaseIconCache.FXCacheEntry> {

    @Override
    public int compare(FXBaseIconCache.FXCacheEntry lhs, FXBaseIconCache.FXCacheEntry rhs) {
        return lhs.categoryId - rhs.categoryId;
    }
}
