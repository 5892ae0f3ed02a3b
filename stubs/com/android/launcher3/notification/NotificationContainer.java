// Stand-in for the base launcher framework's NotificationContainer: a plain view so the project's layouts inflate.
package com.android.launcher3.notification;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NotificationContainer extends FrameLayout {
    public NotificationContainer(Context context) {
        super(context);
    }

    public NotificationContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotificationContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
