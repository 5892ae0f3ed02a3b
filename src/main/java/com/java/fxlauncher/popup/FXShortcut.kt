/*
 * Supplies long-press popup shortcuts for launcher items. Each of the two factories builds its
 * entry only when the item is an application, and returns null for any other item type. Clicking
 * Customize resolves the app's icon and label, closes any open floating views, and then opens a
 * bottom sheet that hosts the edit dialog.
 */
package com.java.fxlauncher.popup

import android.content.pm.LauncherActivityInfo
import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import com.android.launcher3.AbstractFloatingView
import com.android.launcher3.LauncherSettings
import com.android.launcher3.Utilities
import com.android.launcher3.icons.BitmapInfo
import com.android.launcher3.model.data.ItemInfo
import com.android.launcher3.popup.SystemShortcut
import com.android.launcher3.util.ComponentKey
import com.java.fxlauncher.FXLauncherApp
import com.java.fxlauncher.R
import com.java.fxlauncher.views.FXComposeBottomSheet

class FXShortcut {

    companion object {
        /**
         * Returning null leaves non-application items, such as folders or widgets, without this
         * shortcut.
         */
        val CUSTOMIZE: SystemShortcut.Factory<FXLauncherApp> = SystemShortcut.Factory { activity: FXLauncherApp, itemInfo: ItemInfo ->
            if (itemInfo.itemType == LauncherSettings.Favorites.ITEM_TYPE_APPLICATION)
                return@Factory Customize(activity, itemInfo)
            null
        }

        /**
         * This uses the same application-only check as CUSTOMIZE but produces a Pinned entry.
         */
        val PINNED: SystemShortcut.Factory<FXLauncherApp> = SystemShortcut.Factory { activity: FXLauncherApp, itemInfo: ItemInfo ->
            if (itemInfo.itemType == LauncherSettings.Favorites.ITEM_TYPE_APPLICATION)
                return@Factory Pinned(activity, itemInfo)
            null
        }
    }

    /**
     * Keeps its own references to the launcher and the item, alongside the base class's mItemInfo,
     * which onClick reads.
     */
    class Customize(private val launcher: FXLauncherApp, private val itemInfo: ItemInfo) : SystemShortcut<FXLauncherApp?>(R.drawable.ic_outline_edit_24, R.string.edit, launcher, itemInfo) {
        override fun onClick(v: View) {
            // Receives the LauncherActivityInfo used for the default label
            val labelHolder = arrayOfNulls<Any>(1)
            // The key combines the target component with the user profile, so the lookup and the
            // dialog both address the same app within that profile.
            val cKey = ComponentKey(mItemInfo.targetComponent, mItemInfo.user)
            // If no app info matches, there is nothing to customize, so the click is ignored
            // before any view is closed.
            val appInfo = launcher.componentView.getAppInfo(cKey) ?: return
            // Zero width and height are passed through, and labelHolder is filled with the
            // activity info that is read below for the label.
            var image = Utilities.loadFullDrawableWithoutTheme(launcher, appInfo, 0, 0, labelHolder)
            // An item placed on a screen (screenId set) gets the themed variant when its drawable
            // supports one, while an item with NO_ID keeps the unthemed image.
            if (mItemInfo.screenId != ItemInfo.NO_ID && image is BitmapInfo.Extender) {
                image = image.getThemedDrawable(launcher)
            }
            val label = (labelHolder[0] as LauncherActivityInfo).label.toString()

            // Open popups and other floating views are closed first, so they don't stay layered
            // over the sheet.
            AbstractFloatingView.closeAllOpenViews(launcher)

            // The sheet gets 32dp of bottom padding, and the dialog's onClose calls close(true) on
            // this shortcut.
            FXComposeBottomSheet.show(launcher, PaddingValues(bottom = 32.dp)) {
                CustomizeAppDialog(
                    image,
                    label,
                    cKey,
                    itemInfo,
                    onClose = { close(true) },
                )
            }
        }
    }

    class Pinned(private val launcher: FXLauncherApp, private val itemInfo: ItemInfo) : SystemShortcut<FXLauncherApp?>(R.drawable.outline_push_pin_24, R.string.pinned, launcher, itemInfo) {
        override fun onClick(v: View) {}
    }
}
