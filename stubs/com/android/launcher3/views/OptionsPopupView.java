// Stand-in for the base launcher framework's OptionsPopupView: the menu a long press on empty home
// space opens, with rows for the launcher's settings, the widgets and the wallpaper picker.
package com.android.launcher3.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.android.launcher3.Launcher;
import com.android.launcher3.R;
import com.android.launcher3.popup.ArrowPopup;
import com.android.launcher3.shortcuts.DeepShortcutView;
import com.android.launcher3.widget.WidgetsBottomSheet;

public abstract class OptionsPopupView extends ArrowPopup<Launcher> {
    private final Rect mTargetRect = new Rect();

    public OptionsPopupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OptionsPopupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void getTargetObjectLocation(Rect outPos) {
        outPos.set(mTargetRect);
    }

    /** Opens the home screen's options at x, y of the drag layer. */
    public static OptionsPopupView showDefaultOptions(Launcher launcher, float x, float y) {
        OptionsPopupView popup = (OptionsPopupView) launcher.getLayoutInflater()
                .inflate(R.layout.fx_longpress_options_menu, launcher.getDragLayer(), false);
        popup.mTargetRect.set((int) x, (int) y, (int) x, (int) y);
        popup.addItem(R.string.settings, R.drawable.ic_setting, v ->
                launcher.startActivitySafely(v, new Intent(Intent.ACTION_APPLICATION_PREFERENCES)
                        .setPackage(launcher.getPackageName()), null));
        // Opens this project's WidgetsBottomSheet list; the framework's widgets row opens the full
        // widget picker, WidgetsFullSheet.
        popup.addItem(R.string.widget_button_text, R.drawable.ic_widget, v ->
                WidgetsBottomSheet.show(launcher, R.layout.fx_widgets_bottom_sheet));
        popup.addItem(R.string.wallpaper_button_text, R.drawable.ic_wallpaper, v ->
                launcher.startActivitySafely(v, Intent.createChooser(new Intent(Intent.ACTION_SET_WALLPAPER),
                        launcher.getText(R.string.wallpaper_button_text)), null));
        popup.reorderAndShow(popup.getChildCount());
        return popup;
    }

    private void addItem(int labelRes, int iconRes, View.OnClickListener onClick) {
        DeepShortcutView row = (DeepShortcutView) inflateAndAdd(R.layout.system_shortcut, this);
        row.getIconView().setBackgroundResource(iconRes);
        row.getBubbleText().setText(labelRes);
        row.setOnClickListener(v -> {
            close(false);
            onClick.onClick(v);
        });
    }
}
