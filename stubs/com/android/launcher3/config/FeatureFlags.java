// Stand-in for the base launcher framework's FeatureFlags: the build's feature switches.
package com.android.launcher3.config;

public final class FeatureFlags {
    /** Popup rows keep colours taken from the wallpaper behind them; off here. */
    public static final BooleanFlag ENABLE_LOCAL_COLOR_POPUPS = new BooleanFlag(false);

    private FeatureFlags() {}

    public static class BooleanFlag {
        private final boolean mValue;

        public BooleanFlag(boolean value) {
            mValue = value;
        }

        public boolean get() {
            return mValue;
        }
    }
}
