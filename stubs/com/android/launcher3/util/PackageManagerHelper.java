// Stand-in for the base launcher framework's PackageManagerHelper.
package com.android.launcher3.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Tests an app's suspended flag; the constructor ignores its context.
 */
public class PackageManagerHelper {
    public PackageManagerHelper(Context context) {
    }

    public static boolean isAppSuspended(ApplicationInfo info) {
        return (info.flags & ApplicationInfo.FLAG_SUSPENDED) != 0;
    }
}
