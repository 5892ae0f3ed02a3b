// Stand-in for the base launcher framework's BubbleTextView: an app icon with its label under it
// and a notification dot; a long press keeps the view's own timeout.
package com.android.launcher3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.android.launcher3.model.data.AppInfo;
import com.android.launcher3.model.data.ItemInfo;

public class BubbleTextView extends TextView {
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mDotVisible;
    private boolean mForceHideDot;

    public BubbleTextView(Context context) {
        this(context, null);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        setSingleLine();
        mDotPaint.setColor(Color.RED);
    }

    public void applyFromApplicationInfo(AppInfo info) {
        setTag(info);
        CharSequence label = info.customTitle != null ? info.customTitle : info.title;
        setText(label);
        setContentDescription(info.contentDescription != null ? info.contentDescription : label);
        // The icon size is fixed at 48dp, whereas Launcher3 takes it from the device profile.
        int size = Math.round(48 * getResources().getDisplayMetrics().density);
        Drawable icon = new BitmapDrawable(getResources(), info.customIcon != null ? info.customIcon : info.bitmap.icon);
        icon.setBounds(0, 0, size, size);
        setCompoundDrawables(null, icon, null, null);
    }

    public void reset() {
        setTag(null);
        setText(null);
        setCompoundDrawables(null, null, null, null);
        mDotVisible = false;
    }

    public void setLongPressTimeoutFactor(float longPressTimeoutFactor) {
    }

    /** Shows the notification dot when the item's package has notifications. */
    public void applyDotState(ItemInfo itemInfo, boolean animate) {
        Launcher launcher = Launcher.getLauncher(getContext());
        // animate is ignored and the dot appears or vanishes at once, whereas Launcher3 animates
        // the dot's scale when asked to.
        mDotVisible = launcher != null && launcher.hasNotificationDot(itemInfo);
        invalidate();
    }

    /** Hides the dot while the icon's popup shows its notifications. */
    public void setForceHideDot(boolean forceHideDot) {
        mForceHideDot = forceHideDot;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mDotVisible && !mForceHideDot) {
            float r = getResources().getDisplayMetrics().density * 5;
            canvas.drawCircle(getWidth() / 2f + r * 4, r * 2, r, mDotPaint);
        }
    }
}
