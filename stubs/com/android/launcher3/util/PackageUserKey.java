// Stand-in for the base launcher framework's PackageUserKey: a package and a user.
package com.android.launcher3.util;

import android.os.UserHandle;

import java.util.Objects;

public class PackageUserKey {
    public String mPackageName;
    public UserHandle mUser;

    public PackageUserKey(String packageName, UserHandle user) {
        mPackageName = packageName;
        mUser = user;
    }

    public static PackageUserKey fromItemInfo(com.android.launcher3.model.data.ItemInfo info) {
        android.content.ComponentName cn = info.getTargetComponent();
        return cn == null ? null : new PackageUserKey(cn.getPackageName(), info.user);
    }

    /** Points this key at the item's package and user; false when the item has no component. */
    public boolean updateFromItemInfo(com.android.launcher3.model.data.ItemInfo info) {
        android.content.ComponentName cn = info.getTargetComponent();
        // Any item with a component qualifies here; the library accepts only items that support
        // deep shortcuts.
        if (cn == null) return false;
        mPackageName = cn.getPackageName();
        mUser = info.user;
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PackageUserKey)) return false;
        PackageUserKey other = (PackageUserKey) o;
        return Objects.equals(mPackageName, other.mPackageName) && Objects.equals(mUser, other.mUser);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mPackageName, mUser);
    }
}
