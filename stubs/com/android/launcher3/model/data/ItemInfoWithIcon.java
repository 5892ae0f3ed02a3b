// Stand-in for the base launcher framework's ItemInfoWithIcon: an item with an icon and state flags.
package com.android.launcher3.model.data;

import com.android.launcher3.icons.BitmapInfo;

public abstract class ItemInfoWithIcon extends ItemInfo {
    public static final int FLAG_DISABLED_SUSPENDED = 1 << 2;
    public static final int FLAG_DISABLED_QUIET_USER = 1 << 3;

    public BitmapInfo bitmap = BitmapInfo.LOW_RES_INFO;
    public int runtimeStatusFlags = 0;

    protected ItemInfoWithIcon() {
    }

    protected ItemInfoWithIcon(ItemInfoWithIcon info) {
        super(info);
        bitmap = info.bitmap;
        runtimeStatusFlags = info.runtimeStatusFlags;
    }

    public boolean usingLowResIcon() {
        return bitmap.isLowRes();
    }
}
