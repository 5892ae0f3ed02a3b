// Stand-in for the base launcher framework's WindowBounds: the window's bounds and its insets.
package com.android.launcher3.util;

import android.graphics.Rect;

public class WindowBounds {
    public final Rect bounds;
    public final Rect insets;

    public WindowBounds(Rect bounds, Rect insets) {
        this.bounds = new Rect(bounds);
        this.insets = new Rect(insets);
    }
}
