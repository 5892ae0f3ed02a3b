package com.java.fxlauncher.notification;

import android.content.Context;
import android.util.AttributeSet;

import com.android.launcher3.notification.NotificationMainView;

public class FXNotificationMainView extends NotificationMainView {
    public FXNotificationMainView(Context context) {
        super(context);
    }

    public FXNotificationMainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FXNotificationMainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
