// Stand-in for the base launcher framework's CachingLogic: what the icon cache reads from an info.
package com.android.launcher3.icons.cache;

import android.content.Context;

import com.android.launcher3.icons.BitmapInfo;

public interface CachingLogic<T> {
    CharSequence getLabel(T object);

    BitmapInfo loadIcon(Context context, T object);
}
