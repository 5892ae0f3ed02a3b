// Stand-in for the base launcher framework's Utilities.
package com.android.launcher3;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.android.launcher3.model.data.ItemInfo;
import com.android.launcher3.model.data.ItemInfoWithIcon;

public final class Utilities {
    public static final boolean ATLEAST_OREO = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    public static final boolean ATLEAST_Q = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    private Utilities() {}

    /** True when the context's configuration is in night mode. */
    public static boolean isDarkTheme(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    /** The launcher's shared preferences. */
    public static SharedPreferences getPrefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("launcher_prefs", Context.MODE_PRIVATE);
    }

    /** Preferences that belong to this device and are not backed up. */
    public static SharedPreferences getDevicePrefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("launcher_device_prefs", Context.MODE_PRIVATE);
    }

    /** dp to px with the system display metrics. */
    public static int dpToPx(float dp) {
        return ResourceUtils.pxFromDp(dp, Resources.getSystem().getDisplayMetrics());
    }

    public static int pxFromSp(float size, DisplayMetrics metrics) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, metrics));
    }

    /** Height in px of one line of text at textSizePx. */
    public static int calculateTextHeight(float textSizePx) {
        Paint paint = new Paint();
        paint.setTextSize(textSizePx);
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) Math.ceil(fm.bottom - fm.top);
    }

    public static boolean isRtl(Resources res) {
        return res.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** Posts callback to handler as an asynchronous message. */
    public static void postAsyncCallback(Handler handler, Runnable callback) {
        Message msg = Message.obtain(handler, callback);
        msg.setAsynchronous(true);
        handler.sendMessage(msg);
    }

    /**
     * The item's full-size icon without a theme; outObj[0] receives the item's
     * LauncherActivityInfo.
     */
    public static Drawable loadFullDrawableWithoutTheme(Context context, ItemInfo info, int width,
            int height, Object[] outObj) {
        for (LauncherActivityInfo activity : context.getSystemService(LauncherApps.class)
                .getActivityList(info.getTargetComponent().getPackageName(), info.user)) {
            if (activity.getComponentName().equals(info.getTargetComponent())) outObj[0] = activity;
        }
        // This stub ignores width and height and returns the item's cached bitmap, and the cast
        // fails for items that are not ItemInfoWithIcon; the real method loads a full-size icon.
        return new BitmapDrawable(context.getResources(), ((ItemInfoWithIcon) info).bitmap.icon);
    }
}
