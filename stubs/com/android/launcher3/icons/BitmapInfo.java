// Stand-in for the base launcher framework's BitmapInfo: an icon bitmap and its dominant colour.
package com.android.launcher3.icons;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.UserHandle;

import com.android.launcher3.icons.cache.BaseIconCache;

public class BitmapInfo {
    public static final Bitmap LOW_RES_ICON = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
    public static final BitmapInfo LOW_RES_INFO = of(LOW_RES_ICON, 0);

    public final Bitmap icon;
    public final int color;

    public BitmapInfo(Bitmap icon, int color) {
        this.icon = icon;
        this.color = color;
    }

    /** A drawable that can also give a themed form of itself. */
    public interface Extender {
        android.graphics.drawable.Drawable getThemedDrawable(Context context);
    }

    public static BitmapInfo of(Bitmap bitmap, int color) {
        return new BitmapInfo(bitmap, color);
    }

    /** Decodes a stored icon; the user and cache are kept for badging in the framework. */
    public static BitmapInfo fromByteArray(byte[] data, int color, UserHandle user,
            BaseIconCache iconCache, Context context) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) throw new IllegalArgumentException("Not an image");
        return of(bitmap, color);
    }

    public boolean isLowRes() {
        return icon == LOW_RES_ICON;
    }
}
