// Stand-in for the base launcher framework's WidgetsBottomSheet: a sheet over the launcher that
// lists the installed widgets by name.
package com.android.launcher3.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.launcher3.AbstractFloatingView;
import com.android.launcher3.Launcher;
import com.android.launcher3.R;

public class WidgetsBottomSheet extends AbstractFloatingView {
    public WidgetsBottomSheet(Context context) {
        this(context, null);
    }

    public WidgetsBottomSheet(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WidgetsBottomSheet(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /** Inflates the sheet from layoutRes and opens it at the bottom of the launcher. */
    public static WidgetsBottomSheet show(Launcher launcher, int layoutRes) {
        ViewGroup dragLayer = launcher.getDragLayer();
        WidgetsBottomSheet sheet = (WidgetsBottomSheet) launcher.getLayoutInflater()
                .inflate(layoutRes, dragLayer, false);
        sheet.setBackgroundColor(Color.WHITE);
        sheet.addRow(launcher.getText(R.string.widget_button_text));
        // Lists every installed provider's label as plain text; the framework's sheet shows
        // preview cells for one app's widgets.
        for (AppWidgetProviderInfo info : AppWidgetManager.getInstance(launcher).getInstalledProviders()) {
            sheet.addRow(info.loadLabel(launcher.getPackageManager()));
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        dragLayer.addView(sheet, lp);
        sheet.mIsOpen = true;
        return sheet;
    }

    private void addRow(CharSequence text) {
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setTextColor(Color.BLACK);
        addView(row);
    }

    @Override
    protected boolean isOfType(int type) {
        return (type & TYPE_WIDGETS_BOTTOM_SHEET) != 0;
    }

    /**
     * Removes the sheet at once whatever animate says; the framework's sheet slides away when
     * animate is true.
     */
    @Override
    protected void handleClose(boolean animate) {
        ((ViewGroup) getParent()).removeView(this);
    }
}
