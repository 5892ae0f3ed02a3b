/*
 * An IconProvider that can be handed an FXIconCache after construction. The cache field stays null
 * until setCache is called.
 */
package com.java.fxlauncher.ip;

import android.content.Context;

import com.android.launcher3.icons.IconProvider;
import com.java.fxlauncher.icons.FXIconCache;

/**
 * The launcher's icon provider; it knows the icon cache that uses it.
 */
public class FXIconProvider extends IconProvider {

    private FXIconCache mCache;

    public FXIconProvider(Context context) {
        super(context);
    }

    public void setCache(FXIconCache cache) {
        mCache = cache;
    }
}
