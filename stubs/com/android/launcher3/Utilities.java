// Stand-in for the base launcher framework's Utilities.
package com.android.launcher3;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

public final class Utilities {
    public static final boolean ATLEAST_OREO = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    public static final boolean ATLEAST_Q = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    private Utilities() {}

    /** Posts callback to handler as an asynchronous message. */
    public static void postAsyncCallback(Handler handler, Runnable callback) {
        Message msg = Message.obtain(handler, callback);
        msg.setAsynchronous(true);
        handler.sendMessage(msg);
    }
}
