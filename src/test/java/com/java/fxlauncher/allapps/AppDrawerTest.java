/*
 * Drives the launcher's app drawer end to end under Robolectric. It opens and closes the drawer
 * through launcher states, switches between the All-apps tab and a custom Games tab, filters by
 * category chips, counts launches into the frequently-used row, and checks how the drawer reacts
 * to an uninstall or a hidden app. setUp installs five apps, turns drawer tabs on and files Chess
 * under Games before any launcher starts, so every test sees Camera, Mail, Maps and Notes on the
 * first page. settle, open, titles, icon and productivityChip are shared helpers that advance the
 * main looper and read the drawer's views.
 */
package com.java.fxlauncher.allapps;

import static com.java.fxlauncher.FXLauncherAppTest.start;
import static com.java.fxlauncher.TestApps.install;
import static com.java.fxlauncher.TestApps.waitForModel;
import static com.patrykmichalik.opto.core.PreferenceExtensionsKt.setBlocking;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherApps;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.LauncherState;
import com.android.launcher3.allapps.AllAppsGridAdapter;
import com.android.launcher3.model.data.AppInfo;
import com.android.launcher3.util.ComponentKey;
import com.google.android.material.chip.Chip;
import com.java.fxlauncher.FXLauncherApp;
import com.java.fxlauncher.R;
import com.java.fxlauncher.icons.FXIconCache;
import com.java.fxlauncher.preference.FXPreferenceManager;
import com.java.fxlauncher.viewpagertransformation.ZoomOutPageTransformer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppDrawerTest {
    private Context context;
    private FXPreferenceManager prefs;
    /**
     * Kept for the tests that compare a launched or hidden component against what install
     * returned.
     */
    private ComponentName mail, notes;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        install(context, "com.test.camera", "Camera", ApplicationInfo.CATEGORY_IMAGE);
        ComponentName chess = install(context, "com.test.chess", "Chess", ApplicationInfo.CATEGORY_GAME);
        mail = install(context, "com.test.mail", "Mail", ApplicationInfo.CATEGORY_PRODUCTIVITY);
        install(context, "com.test.maps", "Maps", ApplicationInfo.CATEGORY_UNDEFINED);
        notes = install(context, "com.test.notes", "Notes", ApplicationInfo.CATEGORY_PRODUCTIVITY);
        prefs = FXPreferenceManager.getInstance(context);
        // Drawer tabs are switched on before the Games tab is created, so the first load already
        // splits apps by tab.
        setBlocking(prefs.getDrawerTabs(), true);
        FXIconCache cache = (FXIconCache) LauncherAppState.getInstance(context).getIconCache();
        // Chess goes into the new tab, which is why it is missing from the All-apps page and is
        // the only entry on the Games page.
        int games = (int) cache.createNewTab("Games", 2);
        cache.insertAppsInTab(games, new ComponentKey(chess, Process.myUserHandle()));
    }

    private static void settle() {
        // Advancing the paused main looper by one second lets state animations and delayed posts
        // finish before a test reads the views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void open(FXLauncherApp launcher, LauncherState state) {
        launcher.getStateManager().goToState(state);
        settle();
    }

    private static List<String> titles(FXAllAppsFragment page) {
        List<String> titles = new ArrayList<>();
        // Adapter rows with no itemInfo are skipped, so only app titles remain, in adapter order.
        for (AllAppsGridAdapter.AdapterItem item : page.appsList.getAdapterItems()) {
            if (item.itemInfo != null) titles.add(item.itemInfo.title.toString());
        }
        return titles;
    }

    private static BubbleTextView icon(ViewGroup parent, String title) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Only direct children are searched. The match is made on the title of the AppInfo
            // tag, not on the visible text.
            if (child instanceof BubbleTextView && child.getTag() instanceof AppInfo
                    && title.contentEquals(((AppInfo) child.getTag()).title)) return (BubbleTextView) child;
        }
        throw new AssertionError("no icon " + title);
    }

    private Chip productivityChip(FXAllAppsComponentView drawer) {
        ViewGroup chips = drawer.findViewById(R.id.catChipGroup);
        for (int i = 0; i < chips.getChildCount(); i++) {
            Chip chip = (Chip) chips.getChildAt(i);
            // The chip is found by the platform's own title for the productivity category, so the
            // lookup follows the device locale. Every child of the chip group is cast to Chip.
            if (chip.getText().toString().equals(ApplicationInfo.getCategoryTitle(context,
                    ApplicationInfo.CATEGORY_PRODUCTIVITY).toString())) return chip;
        }
        throw new AssertionError("no productivity chip");
    }

    @Test
    public void openTheDrawerSwitchTabsFilterLaunchAndRemoveAnApp() {
        // Set before start so the pager is built with the zoom-out transformer, which is then read
        // back from ViewPager's private field.
        setBlocking(prefs.getTabPageTransformer(), "zoom_out");
        FXLauncherApp launcher = start();
        FXAllAppsComponentView drawer = launcher.getComponentView();
        open(launcher, LauncherState.ALL_APPS);
        assertTrue(launcher.isInState(LauncherState.ALL_APPS));
        assertEquals(1f, launcher.mAppsView.getAlpha(), 0f);

        // There are two pages: All apps and the Games tab made in setUp.
        assertEquals(2, drawer.viewPager.getAdapter().getCount());
        assertEquals("Games", drawer.tabLayout.getTabAt(1).getText().toString());
        assertTrue(ReflectionHelpers.getField(drawer.viewPager, "mPageTransformer") instanceof ZoomOutPageTransformer);
        FXAllAppsFragment all = (FXAllAppsFragment) drawer.viewPager.getChildAt(0);
        // Chess is absent here because it lives in Games. The other four come back in alphabetical
        // order.
        assertEquals(List.of("Camera", "Mail", "Maps", "Notes"), titles(all));
        // The adapter item at index 2 carries the section letter "M", the first letter that Mail
        // and Maps share.
        assertEquals("M", ((FXAllAppsGridAdapter.FXAdapterItem) all.appsList.getAdapterItems().get(2)).header);
        drawer.tabLayout.getTabAt(1).select();
        settle();
        assertEquals(1, drawer.viewPager.getCurrentItem());
        assertEquals(List.of("Chess"), titles((FXAllAppsFragment) drawer.viewPager.getChildAt(1)));
        // Returns to the first tab, because the chip checks below read the All-apps page held in
        // all.
        drawer.tabLayout.getTabAt(0).select();

        assertEquals(View.VISIBLE, drawer.mCatContainerView.getVisibility());
        productivityChip(drawer).performClick();
        // Only Mail and Notes were installed with CATEGORY_PRODUCTIVITY.
        assertEquals(List.of("Mail", "Notes"), titles(all));
        // Clicking the chip at index 1 lifts the filter, bringing back all four apps.
        ViewGroup chips = drawer.findViewById(R.id.catChipGroup);
        ((Chip) chips.getChildAt(1)).performClick();
        assertEquals(4, titles(all).size());

        settle();
        // No app has been launched yet, so the frequently-used strip stays hidden.
        assertEquals(View.GONE, drawer.mFrequentlyContent.getVisibility());
        RecyclerView grid = all.getRv();
        // Mail is launched twice and Notes once. These counts decide the order of the
        // frequently-used row below.
        icon(grid, "Mail").performClick();
        icon(grid, "Mail").performClick();
        icon(grid, "Notes").performClick();
        // Started intents come back newest first, so Notes, clicked last, is read before Mail.
        assertEquals("com.test.notes", shadowOf(launcher).getNextStartedActivity().getComponent().getPackageName());
        assertEquals(mail, shadowOf(launcher).getNextStartedActivity().getComponent());
        open(launcher, LauncherState.NORMAL);
        open(launcher, LauncherState.ALL_APPS);
        // After the drawer is closed and opened again, the row holds Mail (two launches) ahead of
        // Notes (one).
        ViewGroup row = (ViewGroup) drawer.mFxFrequentlyPagedView.getPageAt(0);
        assertEquals(View.VISIBLE, drawer.mFrequentlyContent.getVisibility());
        assertEquals("Mail", ((AppInfo) row.getChildAt(0).getTag()).title.toString());
        assertEquals("Notes", ((AppInfo) row.getChildAt(1).getTag()).title.toString());
        // The toggle sets mRow to 3 minus its old value, so 1 becomes 2 and 2 becomes 1.
        int rows = drawer.mFxFrequentlyPagedView.mRow;
        drawer.findViewById(R.id.imgFrequentlyApp).performClick();
        assertEquals(3 - rows, drawer.mFxFrequentlyPagedView.mRow);

        // Both the package manager and LauncherApps are told of the removal. The main-looper idle
        // delivers the LauncherApps callback, and waitForModel lets the model rebuild and bind.
        shadowOf(context.getPackageManager()).removePackage("com.test.notes");
        shadowOf(context.getSystemService(LauncherApps.class)).notifyPackageRemoved("com.test.notes");
        shadowOf(Looper.getMainLooper()).idle();
        waitForModel();
        // The page is read from the pager again, so the check uses whatever view now sits at
        // position 0.
        all = (FXAllAppsFragment) drawer.viewPager.getChildAt(0);
        assertEquals(List.of("Camera", "Mail", "Maps"), titles(all));

        // Back from ALL_APPS returns to NORMAL, and the apps view fades to alpha 0.
        launcher.onBackPressed();
        settle();
        assertTrue(launcher.isInState(LauncherState.NORMAL));
        assertEquals(0f, launcher.mAppsView.getAlpha(), 0f);
    }

    @Test
    public void anAppHiddenWhileACategoryIsPickedLeavesTheDrawer() {
        FXLauncherApp launcher = start();
        FXAllAppsComponentView drawer = launcher.getComponentView();
        open(launcher, LauncherState.ALL_APPS);
        FXAllAppsFragment all = (FXAllAppsFragment) drawer.viewPager.getChildAt(0);
        productivityChip(drawer).performClick();
        // Hiding Notes while the productivity chip is active must also remove it from the filtered
        // list, leaving Mail alone.
        setBlocking(prefs.getHiddenApps(), Set.of(new ComponentKey(notes, Process.myUserHandle()).toString()));
        try {
            settle();
            assertEquals(List.of("Mail"), titles(all));
        } finally {
            // Cleared even when the assertion fails, so no later test starts with Notes hidden.
            setBlocking(prefs.getHiddenApps(), Set.of());
        }
    }

    @Test
    public void theSwipeStyleDecidesWhereTheWorkspaceGoesAndTheScrim() {
        // With the zoom-out swipe style, opening the drawer scales the workspace up to 1.35 in
        // place instead of sliding it, while the apps view stays at full scale.
        setBlocking(prefs.getSwipeAllApps(), "zoom_out");
        FXLauncherApp launcher = start();
        View workspace = launcher.getWorkspace();
        View scrim = launcher.findViewById(R.id.scrim_view);
        open(launcher, LauncherState.ALL_APPS);
        assertEquals(1.35f, workspace.getScaleX(), 0.001f);
        assertEquals(0f, workspace.getTranslationY(), 0f);
        assertEquals(1f, launcher.mAppsView.getScaleX(), 0.001f);

        open(launcher, LauncherState.NORMAL);
        assertEquals(1f, workspace.getScaleX(), 0.001f);
        // In NORMAL the scrim colour is 0, which is fully transparent.
        assertEquals(0, ((ColorDrawable) scrim.getBackground()).getColor());
        // Switched while the launcher is running. The very next opening already uses the
        // translation style and its tinted scrim, so the preference is read again on each state
        // change.
        setBlocking(prefs.getSwipeAllApps(), "translation_y");
        open(launcher, LauncherState.ALL_APPS);
        assertEquals(0x40000000, ((ColorDrawable) scrim.getBackground()).getColor());
    }
}
