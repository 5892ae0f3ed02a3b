/*
 * Checks how FXDeviceProfile sizes the hotseat and the workspace side padding from two
 * preferences, on a 360 by 640 dp xxhdpi screen, which is 3 px per dp and 1080 px wide. Each test
 * writes the preferences synchronously and then builds a fresh profile so the new values are read.
 * The After hook resets both preferences, so no test carries its settings into the next.
 */
package com.java.fxlauncher;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.android.launcher3.InvariantDeviceProfile;
import com.java.fxlauncher.preference.FXPreferenceManager;
import com.patrykmichalik.opto.core.PreferenceExtensionsKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class FXDeviceProfileTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final FXPreferenceManager prefs = FXPreferenceManager.getInstance(context);

    private FXDeviceProfile profile() {
        // A new InvariantDeviceProfile on each call, so the profile reflects the current
        // preferences; the cast expects the app to produce an FXDeviceProfile.
        return (FXDeviceProfile) new InvariantDeviceProfile(context).getDeviceProfile(context);
    }

    @After
    public void resetPrefs() {
        PreferenceExtensionsKt.resetBlocking(prefs.getHotseatQsb());
        PreferenceExtensionsKt.resetBlocking(prefs.getPaddingLeftRight());
    }

    @Test
    public void hotseatMakesRoomForTheSearchBar() {
        PreferenceExtensionsKt.setBlocking(prefs.getHotseatQsb(), false);
        FXDeviceProfile dp = profile();
        assertEquals(1080, dp.widthPx);
        assertEquals(168, dp.iconSizePx); // 56 dp at 3x
        // Cells are 12.5% taller than the icon, rounded up.
        assertEquals(189, dp.hotseatCellHeightPx);
        // With the search bar off, the hotseat height is the icon plus the extra vertical size
        // plus the edge margin; the top and bottom padding are not counted.
        assertEquals(dp.iconSizePx + dp.hotseatExtraVerticalSize + dp.edgeMarginPx,
                dp.hotseatBarSizePx);

        PreferenceExtensionsKt.setBlocking(prefs.getHotseatQsb(), true);
        dp = profile();
        int searchBar = context.getResources().getDimensionPixelSize(R.dimen.search_view_height);
        assertEquals(144, searchBar); // 48 dp
        // With the bar on, the bar's own height and the hotseat's top and bottom padding are added
        // on top of the same terms.
        assertEquals(dp.iconSizePx + dp.hotseatBarTopPaddingPx + dp.hotseatBarBottomPaddingPx
                + dp.hotseatExtraVerticalSize + searchBar + dp.edgeMarginPx, dp.hotseatBarSizePx);
    }

    @Test
    public void sidePaddingComesFromThePreference() {
        // Stored as a fraction of 100 dp: 0.16 is 16 dp, 48 px at 3x.
        PreferenceExtensionsKt.setBlocking(prefs.getPaddingLeftRight(), 0.16f);
        FXDeviceProfile dp = profile();
        assertEquals(48, dp.cellLayoutPaddingLeftRightPx);
        // The dimension's own value is kept apart as the original padding, whatever the preference
        // holds.
        assertEquals(context.getResources().getDimensionPixelSize(
                R.dimen.fx_dynamic_grid_cell_layout_padding), dp.cellLayoutOriginalPaddingLeftRightPx);
    }
}
