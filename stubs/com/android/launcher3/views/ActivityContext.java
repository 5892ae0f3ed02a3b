// Stand-in for the base launcher framework's ActivityContext: the launcher activity seen from
// its views.
package com.android.launcher3.views;

import android.content.Context;
import android.content.ContextWrapper;

import com.android.launcher3.DeviceProfile;
import com.android.launcher3.dragndrop.DragLayer;

public interface ActivityContext {
    DragLayer getDragLayer();

    DeviceProfile getDeviceProfile();

    /** Popups take their row colours from the wallpaper; not on this host. */
    default boolean shouldUseColorExtractionForPopup() {
        return false;
    }

    /**
     * With no ActivityContext in the wrapper chain, this stub returns the innermost base context,
     * where the framework's lookup throws IllegalArgumentException.
     */
    static <T extends Context & ActivityContext> T lookupContext(Context context) {
        while (!(context instanceof ActivityContext) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        @SuppressWarnings("unchecked") T result = (T) context;
        return result;
    }
}
