// Stand-in for the base launcher framework's UserManagerState: which profiles are paused.
package com.android.launcher3.model;

import android.os.UserHandle;

import java.util.HashSet;
import java.util.Set;

public class UserManagerState {
    public final Set<UserHandle> quietUsers = new HashSet<>();

    public boolean isUserQuiet(UserHandle user) {
        return quietUsers.contains(user);
    }
}
