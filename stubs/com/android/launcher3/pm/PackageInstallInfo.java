// Stand-in for the base launcher framework's PackageInstallInfo: a package being installed.
package com.android.launcher3.pm;

import android.content.ComponentName;
import android.os.UserHandle;

public class PackageInstallInfo {
    public final ComponentName componentName;
    public final UserHandle user;

    public PackageInstallInfo(String packageName, UserHandle user) {
        this.componentName = new ComponentName(packageName, "");
        this.user = user;
    }
}
