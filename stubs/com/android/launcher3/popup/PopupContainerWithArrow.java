// Stand-in for the base launcher framework's PopupContainerWithArrow: the long-press popup of an
// app icon with the app's deep shortcuts, its notifications and the launcher's system shortcuts.
package com.android.launcher3.popup;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.Launcher;
import com.android.launcher3.R;
import com.android.launcher3.model.data.ItemInfo;
import com.android.launcher3.notification.NotificationContainer;
import com.android.launcher3.notification.NotificationKeyData;
import com.android.launcher3.shortcuts.DeepShortcutView;
import com.android.launcher3.views.ActivityContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Long-press popup of an app icon, kept abstract in this stub so populateAndShow is left to a
 * subclass, unlike the library class, which is concrete and fills itself.
 */
public abstract class PopupContainerWithArrow<T extends Context & ActivityContext> extends ArrowPopup<T> {
    /** Deep shortcuts shown at most; fewer when notifications take room. */
    private static final int MAX_SHORTCUTS = 4;
    private static final int MAX_SHORTCUTS_WITH_NOTIFICATIONS = 2;

    protected final List<DeepShortcutView> mShortcuts = new ArrayList<>();
    protected BubbleTextView mOriginalIcon;
    protected int mNumNotifications;
    protected NotificationContainer mNotificationContainer;
    protected ViewGroup mDeepShortcutContainer;
    protected ViewGroup mSystemShortcutContainer;

    public PopupContainerWithArrow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Opens the popup for a long-pressed app icon; null when one is open already. */
    public static PopupContainerWithArrow<?> showForIcon(BubbleTextView icon) {
        Launcher launcher = Launcher.getLauncher(icon.getContext());
        if (getTopOpenViewWithType(launcher, TYPE_ACTION_POPUP) != null
                || !(icon.getTag() instanceof ItemInfo)) {
            return null;
        }
        ItemInfo item = (ItemInfo) icon.getTag();
        PopupContainerWithArrow<?> container = (PopupContainerWithArrow<?>) launcher.getLayoutInflater()
                .inflate(R.layout.fx_popup_container, launcher.getDragLayer(), false);
        List<SystemShortcut> systemShortcuts = launcher.getSupportedShortcuts()
                .map(factory -> factory.getShortcut(launcher, item))
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
        container.populateAndShow(icon, PopupPopulator.getShortcuts(launcher, item).size(),
                launcher.getNotificationKeysForItem(item), systemShortcuts);
        return container;
    }

    /** Fills the popup with the shortcut rows and the notifications, then shows it. */
    public abstract void populateAndShow(BubbleTextView originalIcon, int numShortcuts,
            List<NotificationKeyData> notificationKeys, List<SystemShortcut> systemShortcuts);

    @Override
    protected void getTargetObjectLocation(Rect outPos) {
        int[] icon = new int[2];
        int[] layer = new int[2];
        mOriginalIcon.getLocationInWindow(icon);
        mActivityContext.getDragLayer().getLocationInWindow(layer);
        outPos.set(icon[0] - layer[0], icon[1] - layer[1],
                icon[0] - layer[0] + mOriginalIcon.getWidth(),
                icon[1] - layer[1] + mOriginalIcon.getHeight());
    }

    protected void updateNotificationHeader() {
        if (mNotificationContainer != null) mNotificationContainer.updateHeader(mNumNotifications);
    }

    /** Hides the deep shortcuts beyond the number that fits beside the notifications. */
    protected void updateHiddenShortcuts() {
        int allowed = mNotificationContainer != null
                && mNotificationContainer.getVisibility() == VISIBLE
                ? MAX_SHORTCUTS_WITH_NOTIFICATIONS : MAX_SHORTCUTS;
        for (int i = 0; i < mShortcuts.size(); i++) {
            mShortcuts.get(i).setVisibility(i < allowed ? VISIBLE : GONE);
        }
    }

    /** Adds a row (label and icon) or an icon-only button for the system shortcut. */
    protected void initializeSystemShortcut(int resId, ViewGroup container, SystemShortcut info) {
        View view = inflateAndAdd(resId, container);
        if (view instanceof DeepShortcutView) {
            DeepShortcutView row = (DeepShortcutView) view;
            info.setIconAndLabelFor(row.getIconView(), row.getBubbleText());
        } else if (view instanceof ImageView) {
            info.setIconAndContentDescriptionFor((ImageView) view);
        }
        view.setTag(info);
        view.setOnClickListener(info);
    }

    protected CharSequence getTitleForAccessibility() {
        return mOriginalIcon.getText();
    }

    @Override
    protected void handleClose(boolean animate) {
        super.handleClose(animate);
        mOriginalIcon.setForceHideDot(false);
    }
}
