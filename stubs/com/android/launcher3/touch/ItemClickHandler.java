// Stand-in for the base launcher framework's ItemClickHandler: a tap on an app icon starts it.
package com.android.launcher3.touch;

import android.view.View;

import com.android.launcher3.BaseDraggingActivity;
import com.android.launcher3.model.data.ItemInfo;

public class ItemClickHandler {
    public static final View.OnClickListener INSTANCE = ItemClickHandler::onClick;

    private static void onClick(View v) {
        if (!(v.getTag() instanceof ItemInfo)) return;
        ItemInfo item = (ItemInfo) v.getTag();
        // With no intent, nothing happens here; the library handler also opens folders.
        if (item.getIntent() == null) return;
        ((BaseDraggingActivity) BaseDraggingActivity.fromContext(v.getContext())).startActivitySafely(v, item.getIntent(), item);
    }
}
