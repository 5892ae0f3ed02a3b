// Stand-in for the base launcher framework's NotificationKeyData: the key of one notification
// shown for an app.
package com.android.launcher3.notification;

public class NotificationKeyData {
    public final String notificationKey;

    public NotificationKeyData(String notificationKey) {
        this.notificationKey = notificationKey;
    }
}
