// Stand-in for the base launcher framework's NotificationContainer: the notification part of an
// app's popup, a header with the number of the app's notifications.
package com.android.launcher3.notification;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.launcher3.R;
import com.android.launcher3.popup.PopupContainerWithArrow;

public class NotificationContainer extends FrameLayout {
    private NotificationMainView mMainView;

    public NotificationContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPopupView(PopupContainerWithArrow<?> popup) {
    }

    public void updateHeader(int notificationCount) {
        if (mMainView == null) {
            mMainView = (NotificationMainView) LayoutInflater.from(getContext())
                    .inflate(R.layout.fx_notification_content, this, false);
            addView(mMainView);
        }
        ((TextView) mMainView.findViewById(R.id.notification_text)).setText(R.string.notifications_header);
        ((TextView) mMainView.findViewById(R.id.notification_count)).setText(String.valueOf(notificationCount));
    }
}
