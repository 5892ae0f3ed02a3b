// Stand-in for the base launcher framework's ItemInfo: an item on the home screen, in a folder or
// in all apps. It extends the launcher's FXItemInfo, which adds the custom title and icon.
package com.android.launcher3.model.data;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Process;
import android.os.UserHandle;

import com.android.launcher3.util.ComponentKey;
import com.java.fxlauncher.model.data.FXItemInfo;

public class ItemInfo extends FXItemInfo {
    public static final int NO_ID = -1;

    public int id = NO_ID;
    public int itemType;
    public int container = NO_ID;
    public int screenId = -1;
    public int cellX = -1;
    public int cellY = -1;
    public int spanX = 1;
    public int spanY = 1;
    public int rank = 0;
    public CharSequence title;
    public CharSequence contentDescription;
    public UserHandle user;

    public ItemInfo() {
        user = Process.myUserHandle();
    }

    protected ItemInfo(ItemInfo info) {
        copyFrom(info);
    }

    public void copyFrom(ItemInfo info) {
        id = info.id;
        itemType = info.itemType;
        container = info.container;
        screenId = info.screenId;
        cellX = info.cellX;
        cellY = info.cellY;
        spanX = info.spanX;
        spanY = info.spanY;
        rank = info.rank;
        title = info.title;
        contentDescription = info.contentDescription;
        user = info.user;
        customTitle = info.customTitle;
        customIcon = info.customIcon;
        isValidActivity = info.isValidActivity;
    }

    public Intent getIntent() {
        return null;
    }

    public ComponentName getTargetComponent() {
        Intent intent = getIntent();
        return intent == null ? null : intent.getComponent();
    }

    public ComponentKey toComponentKey() {
        ComponentName cn = getTargetComponent();
        return cn == null ? null : new ComponentKey(cn, user);
    }
}
