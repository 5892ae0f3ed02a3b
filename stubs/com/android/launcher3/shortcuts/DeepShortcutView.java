// Stand-in for the base launcher framework's DeepShortcutView: a popup row with an icon and a
// label; for a deep shortcut, a tap starts the shortcut.
package com.android.launcher3.shortcuts;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.android.launcher3.AbstractFloatingView;
import com.android.launcher3.BubbleTextView;
import com.android.launcher3.R;

public class DeepShortcutView extends FrameLayout {
    public DeepShortcutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BubbleTextView getBubbleText() {
        return findViewById(R.id.bubble_text);
    }

    public View getIconView() {
        return findViewById(R.id.icon);
    }

    /** Shows the shortcut's label and icon; a tap starts it and closes the popup. */
    public void applyShortcutInfo(ShortcutInfo shortcut, AbstractFloatingView container) {
        LauncherApps launcherApps = getContext().getSystemService(LauncherApps.class);
        getBubbleText().setText(shortcut.getLongLabel() != null ? shortcut.getLongLabel()
                : shortcut.getShortLabel());
        getIconView().setBackground(launcherApps.getShortcutIconDrawable(shortcut,
                getResources().getDisplayMetrics().densityDpi));
        setOnClickListener(v -> {
            launcherApps.startShortcut(shortcut, null, null);
            container.close(true);
        });
    }
}
