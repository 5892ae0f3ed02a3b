// Stand-in for the base launcher framework's NotificationMainView: a plain view so the project's layouts inflate.
package com.android.launcher3.notification;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class NotificationMainView extends LinearLayout {
    public NotificationMainView(Context context) {
        super(context);
    }

    public NotificationMainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotificationMainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
