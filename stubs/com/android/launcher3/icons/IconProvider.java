// Stand-in for the base launcher framework's IconProvider: loads an activity's icon.
package com.android.launcher3.icons;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.graphics.drawable.Drawable;

public class IconProvider {
    public IconProvider(Context context) {
    }

    public Drawable getIcon(LauncherActivityInfo info, int iconDpi) {
        // There are no live calendar or clock icons in this stub.
        return info.getIcon(iconDpi);
    }
}
