// Stand-in for the base launcher framework's ItemInfoMatcher: a test on an item and its component.
package com.android.launcher3.util;

import android.content.ComponentName;

import com.android.launcher3.model.data.ItemInfo;

public interface ItemInfoMatcher {
    boolean matches(ItemInfo info, ComponentName cn);
}
