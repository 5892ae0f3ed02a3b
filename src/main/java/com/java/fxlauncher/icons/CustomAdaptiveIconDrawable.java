/*
 * Holds the launcher-wide mask id in one mutable static field. The class cannot be instantiated,
 * so every reader and writer shares that single value.
 */
package com.java.fxlauncher.icons;

/**
 * The icon shape the launcher draws with, as the icon_shape preference names it ("circle",
 * "square", "roundedSquare", "teardrop", "squircle", ...). Search bars, chips, tabs and popups
 * take their corner radii from it.
 */
public final class CustomAdaptiveIconDrawable {
    /** The current mask id; "circle" is the icon_shape preference's default. */
    public static String sMaskId = "circle";

    private CustomAdaptiveIconDrawable() {}
}
