// Stand-in for the base launcher framework's ItemLongClickListener: a long press on an app icon
// opens its popup (the launcher's FXPopupContainerWithArrow).
package com.android.launcher3.touch;

import android.view.View;

import com.android.launcher3.Launcher;
import com.android.launcher3.model.data.ItemInfo;

public class ItemLongClickListener {
    public static final View.OnLongClickListener INSTANCE_WORKSPACE = ItemLongClickListener::onItemLongClick;
    public static final View.OnLongClickListener INSTANCE_ALL_APPS = ItemLongClickListener::onItemLongClick;

    private static boolean onItemLongClick(View v) {
        if (!(v.getTag() instanceof ItemInfo)) return false;
        Launcher launcher = Launcher.getLauncher(v.getContext());
        // Only shows the popup here; the library listener also starts dragging the item.
        return launcher != null && launcher.showItemPopup(v);
    }
}
