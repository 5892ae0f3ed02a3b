// Stand-in for the base launcher framework's ItemInfoMatcher: a test on an item and its component.
package com.android.launcher3.util;

import android.content.ComponentName;
import android.os.UserHandle;

import com.android.launcher3.model.data.ItemInfo;

import java.util.Set;

public interface ItemInfoMatcher {
    boolean matches(ItemInfo info, ComponentName cn);

    static ItemInfoMatcher ofPackages(Set<String> packageNames, UserHandle user) {
        return (info, cn) -> cn != null && packageNames.contains(cn.getPackageName())
                && info.user.equals(user);
    }
}
