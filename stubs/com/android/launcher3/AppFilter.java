// Stand-in for the base launcher framework's AppFilter: which apps all apps shows.
package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;

public class AppFilter {
    public AppFilter(Context context) {
    }

    public boolean shouldShowApp(ComponentName app) {
        // Every app is shown, whereas Launcher3 skips the components it lists as filtered.
        return true;
    }
}
