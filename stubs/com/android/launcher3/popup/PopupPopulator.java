// Stand-in for the base launcher framework's PopupPopulator: reads an app's deep shortcuts from
// LauncherApps and fills the popup's shortcut rows with them.
package com.android.launcher3.popup;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.os.Handler;

import com.android.launcher3.model.data.ItemInfo;
import com.android.launcher3.notification.NotificationKeyData;
import com.android.launcher3.shortcuts.DeepShortcutView;
import com.android.launcher3.views.ActivityContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PopupPopulator {
    private PopupPopulator() {}

    /** The deep shortcuts of the item's activity (declared, published and pinned), by rank. */
    public static List<ShortcutInfo> getShortcuts(Context context, ItemInfo item) {
        if (item.getTargetComponent() == null) return Collections.emptyList();
        LauncherApps.ShortcutQuery query = new LauncherApps.ShortcutQuery()
                .setPackage(item.getTargetComponent().getPackageName())
                .setActivity(item.getTargetComponent())
                .setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST
                        | LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC
                        | LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED);
        try {
            List<ShortcutInfo> shortcuts = context.getSystemService(LauncherApps.class)
                    .getShortcuts(query, item.user);
            if (shortcuts == null) return Collections.emptyList();
            List<ShortcutInfo> sorted = new ArrayList<>(shortcuts);
            sorted.sort((a, b) -> Integer.compare(a.getRank(), b.getRank()));
            return sorted;
        } catch (SecurityException | IllegalStateException e) {
            // Only the default launcher may read shortcuts.
            return Collections.emptyList();
        }
    }

    /** Reads the shortcuts off the main thread and fills the rows on uiHandler's thread. */
    public static <T extends Context & ActivityContext> Runnable createUpdateRunnable(T context,
            ItemInfo originalInfo, Handler uiHandler, PopupContainerWithArrow<?> container,
            List<DeepShortcutView> shortcutViews, List<NotificationKeyData> notificationKeys) {
        // The notificationKeys argument is ignored in this stub, so no notification is loaded,
        // unlike the library runnable, which also fetches the notifications for those keys and
        // posts them to the container.
        return () -> {
            List<ShortcutInfo> shortcuts = getShortcuts(context, originalInfo);
            for (int i = 0; i < shortcuts.size() && i < shortcutViews.size(); i++) {
                ShortcutInfo shortcut = shortcuts.get(i);
                DeepShortcutView view = shortcutViews.get(i);
                uiHandler.post(() -> view.applyShortcutInfo(shortcut, container));
            }
        };
    }
}
