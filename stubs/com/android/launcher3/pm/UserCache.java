// Stand-in for the base launcher framework's UserCache: the device's user profiles.
package com.android.launcher3.pm;

import android.content.Context;
import android.os.UserHandle;
import android.os.UserManager;

import com.android.launcher3.util.MainThreadInitializedObject;

import java.util.List;

public class UserCache {
    public static final MainThreadInitializedObject<UserCache> INSTANCE =
            new MainThreadInitializedObject<>(UserCache::getInstance);

    private final UserManager mUserManager;

    private UserCache(Context context) {
        mUserManager = context.getSystemService(UserManager.class);
    }

    public static UserCache getInstance(Context context) {
        return new UserCache(context);
    }

    public List<UserHandle> getUserProfiles() {
        // Queries UserManager each call; the framework's UserCache caches profiles and refreshes
        // on profile changes.
        return mUserManager.getUserProfiles();
    }

    public long getSerialNumberForUser(UserHandle user) {
        return mUserManager.getSerialNumberForUser(user);
    }
}
