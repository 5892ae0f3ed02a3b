/*
 * Resolves the theme's ColorTokens in a light and a dark configuration, checks that the main
 * background differs between them, and checks that text stays readable on each listed background.
 * Primary and secondary text are measured on four backgrounds, and inverse text on the selected
 * tab background. withNight builds the per-mode Context the tokens resolve against, and
 * assertReadable requires a contrast ratio of at least 4.5.
 */
package com.java.fxlauncher.theme;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Configuration;

import androidx.core.graphics.ColorUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ColorTokensTest {
    private static Context withNight(int night) {
        Context app = RuntimeEnvironment.getApplication();
        Configuration c = new Configuration(app.getResources().getConfiguration());
        // Only the night bits of uiMode are replaced and the UI type bits are kept, so a
        // normal-type light configuration becomes a normal-type night one.
        c.uiMode = (c.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | night;
        return app.createConfigurationContext(c);
    }

    private static void assertReadable(ColorToken text, ColorToken bg, Context c) {
        // calculateContrast gives a ratio from 1 for equal colours to 21 for black on white, and
        // it throws if the background is translucent, so every background token here must resolve
        // to an opaque colour.
        double contrast = ColorUtils.calculateContrast(text.resolveColor(c), bg.resolveColor(c));
        assertTrue("contrast " + contrast, contrast >= 4.5);
    }

    @Test
    public void nightModePicksDarkColoursThatKeepTextReadable() {
        Context light = withNight(Configuration.UI_MODE_NIGHT_NO);
        Context dark = withNight(Configuration.UI_MODE_NIGHT_YES);
        assertNotEquals(ColorTokens.ColorBackground.resolveColor(light), ColorTokens.ColorBackground.resolveColor(dark));
        for (Context c : new Context[]{light, dark}) {
            for (ColorToken bg : new ColorToken[]{ColorTokens.ColorBackground, ColorTokens.Surface,
                    ColorTokens.SearchViewBackground, ColorTokens.AllAppsTabBackgroundUnselected}) {
                assertReadable(ColorTokens.TextColorPrimary, bg, c);
                assertReadable(ColorTokens.TextColorSecondary, bg, c);
            }
            assertReadable(ColorTokens.TextColorPrimaryInverse, ColorTokens.FXTabBackgroundSelected, c);
        }
    }
}
