// Stand-in for the base launcher framework's IconCache: titles and icons of launchable activities.
package com.android.launcher3.icons;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.android.launcher3.InvariantDeviceProfile;
import com.android.launcher3.icons.cache.BaseIconCache;
import com.android.launcher3.icons.cache.CachingLogic;
import com.android.launcher3.model.data.AppInfo;
import com.android.launcher3.model.data.ItemInfoWithIcon;
import com.android.launcher3.util.Executors;

public class IconCache extends BaseIconCache {
    private final IconProvider mIconProvider;

    private final CachingLogic<LauncherActivityInfo> mLauncherActivityInfoCachingLogic =
            new CachingLogic<LauncherActivityInfo>() {
                @Override
                public CharSequence getLabel(LauncherActivityInfo info) {
                    return info.getLabel();
                }

                @Override
                public BitmapInfo loadIcon(Context context, LauncherActivityInfo info) {
                    return createIconBitmap(mIconProvider.getIcon(info, mIconDpi));
                }
            };

    public IconCache(Context context, InvariantDeviceProfile idp) {
        this(context, idp, null, new IconProvider(context));
    }

    public IconCache(Context context, InvariantDeviceProfile idp, String dbFileName,
            IconProvider iconProvider) {
        super(context, dbFileName, Executors.MODEL_EXECUTOR.getLooper(), idp.fillResIconDpi,
                idp.iconBitmapSize, true);
        mIconProvider = iconProvider;
    }

    /** Fills the item's title and icon from the cache, loading them from the activity if needed. */
    public synchronized void getTitleAndIcon(ItemInfoWithIcon info,
            LauncherActivityInfo activityInfo, boolean useLowResIcon) {
        ComponentName cn = activityInfo == null ? info.getTargetComponent() : activityInfo.getComponentName();
        CacheEntry entry = cacheLocked(cn, info.user, () -> activityInfo,
                mLauncherActivityInfoCachingLogic, false, useLowResIcon);
        applyCacheEntry(entry, info);
    }

    /** Refreshes an app's title and icon from the cache. */
    public synchronized void updateTitleAndIcon(AppInfo application) {
        CacheEntry entry = cacheLocked(application.componentName, application.user, () -> null,
                mLauncherActivityInfoCachingLogic, false, application.usingLowResIcon());
        // The entry is applied even when it stayed empty, with no title and the low-res
        // placeholder; the framework's cache skips a default icon here.
        applyCacheEntry(entry, application);
    }

    protected void applyCacheEntry(CacheEntry entry, ItemInfoWithIcon info) {
        info.title = entry.title;
        info.contentDescription = entry.contentDescription;
        info.bitmap = entry.bitmap;
    }

    public Drawable getFullResIcon(LauncherActivityInfo info) {
        return mIconProvider.getIcon(info, mIconDpi);
    }

    protected BitmapInfo createIconBitmap(Drawable drawable) {
        int size = mIconPixelSize;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        if (drawable != null) {
            drawable.setBounds(0, 0, size, size);
            drawable.draw(new Canvas(bitmap));
        }
        // The drawable is drawn unscaled and unshaped, and the colour is just the centre pixel;
        // the framework normalises the icon and extracts its dominant colour.
        return BitmapInfo.of(bitmap, bitmap.getPixel(size / 2, size / 2));
    }
}
