/*
 * Checks the drawer's data layer beneath the views. It covers the icon cache's storage for tabs,
 * tab membership, launch counts and search history, and the model's loading and binding of those
 * tabs. setUp installs Camera, Chess and Mail, turns drawer tabs off and registers a callback that
 * records every bindAllTabs list in bound. Tests that need loaded tabs go through loadAndGetTab,
 * which starts the loader, waits on the model thread and reads the latest bind. The other tests
 * call the cache directly.
 */
package com.java.fxlauncher.model;

import static com.java.fxlauncher.TestApps.install;
import static com.java.fxlauncher.TestApps.waitForModel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherApps;
import android.os.Process;

import androidx.test.core.app.ApplicationProvider;

import com.android.launcher3.LauncherAppState;
import com.android.launcher3.model.BgDataModel;
import com.android.launcher3.util.ComponentKey;
import com.java.fxlauncher.FXLauncherModel;
import com.java.fxlauncher.icons.FXIconCache;
import com.java.fxlauncher.preference.FXPreferenceManager;
import com.java.fxlauncher.searchview.DataItem;
import com.patrykmichalik.opto.core.PreferenceExtensionsKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DataLayerTest {
    private Context context;
    private FXLauncherModel model;
    private FXIconCache cache;
    private ComponentName camera, chess, mail;
    /**
     * One entry per bindAllTabs call, oldest first, so the last entry is the model's latest set of
     * tabs.
     */
    private final List<ArrayList<FXTabs>> bound = new ArrayList<>();

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        camera = install(context, "com.test.camera", "Camera", ApplicationInfo.CATEGORY_IMAGE);
        chess = install(context, "com.test.chess", "Chess", ApplicationInfo.CATEGORY_GAME);
        mail = install(context, "com.test.mail", "Mail", ApplicationInfo.CATEGORY_PRODUCTIVITY);
        LauncherAppState app = LauncherAppState.getInstance(context);
        model = (FXLauncherModel) app.getModel();
        cache = (FXIconCache) app.getIconCache();
        // Off by default here. Tests that need per-tab loading switch it on before they start the
        // loader.
        PreferenceExtensionsKt.setBlocking(FXPreferenceManager.getInstance(context).getDrawerTabs(), false);
        model.addCallbacks(new BgDataModel.Callbacks() {
            @Override
            public void bindAllTabs(ArrayList<FXTabs> tabs, int flags) {
                bound.add(tabs);
            }
        });
    }

    /**
     * Each call starts the loader again, which produces a fresh bind. It returns null when the
     * latest bind has no tab with that id.
     */
    private FXTabs loadAndGetTab(int id) {
        model.startLoader();
        waitForModel();
        for (FXTabs tab : bound.get(bound.size() - 1)) if (tab.id == id) return tab;
        return null;
    }

    /**
     * Keeps the list order, so order-sensitive assertions can compare component lists directly.
     */
    private static List<ComponentName> components(List<? extends com.android.launcher3.model.data.AppInfo> apps) {
        List<ComponentName> out = new ArrayList<>();
        for (com.android.launcher3.model.data.AppInfo app : apps) out.add(app.componentName);
        return out;
    }

    @Test
    public void defaultTabsAreCreatedOnceAndTabsCanBeCreatedRenamedDeleted() {
        // A second cache is constructed before anything is counted, so the counts below also hold
        // after one more construction.
        new FXIconCache(context, LauncherAppState.getInstance(context).getInvariantDeviceProfile(),
                "app_icons.db", new com.java.fxlauncher.ip.FXIconProvider(context));
        // With true the listing has a work-profile tab after All apps. With false only one tab
        // comes back.
        ArrayList<FXTabs> tabs = cache.loadAllTabs(true);
        assertEquals(2, tabs.size());
        assertEquals("All apps", tabs.get(0).title);
        assertTrue(tabs.get(1).isWorkProfile);
        assertEquals(1, cache.loadAllTabs(false).size());

        int id = (int) cache.createNewTab("Games", 3);
        cache.updateTabTitleById(id, "Play");
        // A null title leaves the earlier rename in place, as the next assertion shows.
        cache.updateTabTitleById(id, null);
        assertEquals("Play", cache.loadTabById(Integer.toString(id)).title);
        // deleteTab reports one removed row, and the tab count drops back to the two default tabs.
        assertEquals(1, cache.deleteTab(Integer.toString(id)));
        assertEquals(2, cache.loadAllTabs(true).size());
    }

    @Test
    public void appIsAssignedToATabAndBack() {
        int id = (int) cache.createNewTab("Games", 3);
        // Memberships are looked up by the flattened component string and the user's serial
        // number, so the serial is read once and reused in every lookup.
        cache.insertAppsInTab(id, new ComponentKey(chess, Process.myUserHandle()));
        int serial = (int) cache.getSerialNumberForUser(Process.myUserHandle());
        assertTrue(cache.hasAppsInTab(id, chess.flattenToString(), serial));
        assertEquals(id, cache.getAppTabId(chess.flattenToString(), serial));
        cache.deleteAppInTab(chess.flattenToString(), Integer.toString(serial));
        assertFalse(cache.hasAppsInTab(chess.flattenToString(), serial));
        // Once the membership is deleted, the app's tab id reads as 1 instead of the Games id.
        assertEquals(1, cache.getAppTabId(chess.flattenToString(), serial));
    }

    @Test
    public void loadingBindsOneAllAppsTabWhenDrawerTabsAreOff() {
        // With drawer tabs off, the first bind holds a single tab that contains all three
        // installed apps.
        FXTabs all = loadAndGetTab(FXTabs.ALL_APPS_ID);
        assertEquals(1, bound.get(0).size());
        assertEquals(3, all.mAppList.size());
        assertTrue(components(all.mAppList).contains(camera));
    }

    @Test
    public void loadingPutsEachAppIntoItsTabWhenDrawerTabsAreOn() {
        // Turned on before the tab and the membership exist, so the loader sorts Chess into Games
        // on its first run.
        PreferenceExtensionsKt.setBlocking(FXPreferenceManager.getInstance(context).getDrawerTabs(), true);
        int games = (int) cache.createNewTab("Games", 3);
        cache.insertAppsInTab(games, new ComponentKey(chess, Process.myUserHandle()));
        FXTabs gamesTab = loadAndGetTab(games);
        assertEquals(List.of(chess), components(gamesTab.mAppList));
        // Loading again keeps Chess only in Games. The All-apps tab holds the other two apps.
        FXTabs all = loadAndGetTab(FXTabs.ALL_APPS_ID);
        assertEquals(2, all.mAppList.size());
        assertFalse(components(all.mAppList).contains(chess));
        // The component-to-app map still has Chess, so the map covers every app whatever its tab.
        assertEquals("Chess", model.getFXAllAppsList().getMapData()
                .get(new ComponentKey(chess, Process.myUserHandle())).title);
    }

    @Test
    public void anAppMovedToAnotherTabLeavesTheOldOne() {
        PreferenceExtensionsKt.setBlocking(FXPreferenceManager.getInstance(context).getDrawerTabs(), true);
        int games = (int) cache.createNewTab("Games", 3);
        loadAndGetTab(FXTabs.ALL_APPS_ID);
        // Moves Chess from the All-apps tab into Games. As the assertions show, the destination id
        // comes before the source id.
        model.onTabChanged(chess, Process.myUserHandle(), games, FXTabs.ALL_APPS_ID);
        waitForModel();
        // Read straight from the model's list instead of a new bind, because no loader runs after
        // the move.
        FXAllAppsList apps = model.getFXAllAppsList();
        assertEquals(List.of(chess), components(apps.mDataTabs.get(games).mAppList));
        assertFalse(components(apps.mDataTabs.get(FXTabs.ALL_APPS_ID).mAppList).contains(chess));
    }

    @Test
    public void launchCountsOrderTheFrequentlyUsedApps() {
        loadAndGetTab(FXTabs.ALL_APPS_ID);
        // Each insert counts one launch: Mail once and Chess twice, so Chess leads the list.
        cache.insertFrequentlyApps(mail);
        cache.insertFrequentlyApps(chess);
        cache.insertFrequentlyApps(chess);
        assertEquals(List.of(chess, mail), components(model.getFXAllAppsList().getFrequentlyUsedApp("5")));
        // Passing true takes Chess out of the frequently-used list entirely, leaving only Mail.
        cache.updateFrequentlyApps(chess, cache.getSerialNumberForUser(Process.myUserHandle()), true);
        assertEquals(List.of(mail), components(model.getFXAllAppsList().getFrequentlyUsedApp("5")));
    }

    @Test
    public void searchQueryIsSavedFoundAndDeleted() {
        cache.saveSearchHistory("camera");
        cache.saveSearchHistory("chess");
        // The query "cam" matches the saved "camera" but not "chess". An empty query returns both
        // entries.
        ArrayList<DataItem> found = cache.loadHistorySearch("cam");
        assertEquals(1, found.size());
        assertEquals("camera", found.get(0).getText());
        assertEquals(2, cache.loadHistorySearch("").size());
        cache.deleteSearchHistory("camera");
        assertTrue(cache.loadHistorySearch("cam").isEmpty());
    }

    @Test
    public void removedPackageLeavesEveryTabAndTheMap() {
        PreferenceExtensionsKt.setBlocking(FXPreferenceManager.getInstance(context).getDrawerTabs(), true);
        int games = (int) cache.createNewTab("Games", 3);
        cache.insertAppsInTab(games, new ComponentKey(chess, Process.myUserHandle()));
        // The bind count is taken after loading, so the assertion below counts only the bind that
        // the removal causes.
        loadAndGetTab(games);
        int binds = bound.size();
        shadowOf(context.getPackageManager()).removePackage("com.test.chess");
        shadowOf(context.getSystemService(LauncherApps.class)).notifyPackageRemoved("com.test.chess");
        // Waiting twice also lets any work that the first drained batch posted back onto the model
        // thread finish before the binds are counted.
        waitForModel();
        waitForModel();
        assertEquals(binds + 1, bound.size());
        // Chess must be gone from every tab in the new bind, Games included, and from the map,
        // while Mail stays in the map.
        for (FXTabs tab : bound.get(bound.size() - 1)) assertFalse(components(tab.mAppList).contains(chess));
        assertFalse(model.getFXAllAppsList().getMapData().containsKey(new ComponentKey(chess, Process.myUserHandle())));
        assertNotNull(model.getFXAllAppsList().getMapData().get(new ComponentKey(mail, Process.myUserHandle())));
    }
}
