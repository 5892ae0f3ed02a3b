// Stand-in for the base launcher framework's NotificationKeyData: one notification shown for an
// app.
package com.android.launcher3.notification;

public class NotificationKeyData {
}
