/*
 * Drives the two search surfaces, the drawer's search card and the home screen search, through
 * empty, typed, cleared and closed states, and checks the adapter's rows as a list of view-type
 * numbers. setUp installs five apps and starts the launcher. It then seeds two saved searches, one
 * recent app and one frequently used app through the icon cache, so the empty-query screens have
 * content. Rx io work runs in place and idle advances the main looper, so each list is settled
 * before it is read. Category and letter chips are checked for closing the search and filtering
 * the drawer's first page.
 */
package com.java.fxlauncher;

import static com.java.fxlauncher.TestApps.install;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.android.launcher3.allapps.AllAppsGridAdapter;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.java.fxlauncher.allapps.FXAllAppsFragment;
import com.java.fxlauncher.model.data.FXAppInfo;
import com.java.fxlauncher.searchview.DataItem;
import com.java.fxlauncher.searchview.adapter.SearchViewAdapter;
import com.java.fxlauncher.views.SearchViewCard;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class SearchTest {
    private FXLauncherApp launcher;
    private ComponentName camera, chess;

    @Before
    public void setUp() {
        // The typing chain subscribes on the io scheduler; the test runs it in place.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        Context context = ApplicationProvider.getApplicationContext();
        camera = install(context, "com.test.camera", "Camera", ApplicationInfo.CATEGORY_IMAGE);
        install(context, "com.test.calendar", "Calendar", ApplicationInfo.CATEGORY_PRODUCTIVITY);
        chess = install(context, "com.test.chess", "Chess", ApplicationInfo.CATEGORY_GAME);
        install(context, "com.test.mail", "Mail", ApplicationInfo.CATEGORY_PRODUCTIVITY);
        install(context, "com.test.notes", "Notes", ApplicationInfo.CATEGORY_UNDEFINED);
        launcher = FXLauncherAppTest.start();
        // Seeding happens after start because the icon cache is reached through the running
        // launcher.
        launcher.getFxIconCache().saveSearchHistory("camera");
        launcher.getFxIconCache().saveSearchHistory("chess");
        launcher.getFxIconCache().insertRecentAppCount(camera);
        launcher.getFxIconCache().insertFrequentlyApps(chess);
    }

    @After
    public void tearDown() {
        // Reset so the in-place io scheduler does not carry over into other tests in the same JVM.
        RxJavaPlugins.reset();
    }

    private static void idle() {
        // Runs every main-thread task that falls due within half a second of fake time, including
        // delayed ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * The adapter's rows as their type codes, in order; the assertions compare these sequences.
     */
    private static List<Integer> types(SearchViewAdapter adapter) {
        List<Integer> types = new ArrayList<>();
        for (DataItem item : adapter.getList()) types.add(item.type);
        return types;
    }

    private static ChipGroup historyChips(RecyclerView rv, SearchViewAdapter adapter) {
        idle();
        // Idles first so the list and its view holders are current; the history row must exist and
        // be laid out for the cast and lookup to succeed.
        int at = types(adapter).indexOf(SearchViewAdapter.HISTORY_VIEW_TYPE);
        return ((SearchViewAdapter.HistoryViewHolder) rv.findViewHolderForAdapterPosition(at)).itemView
                .findViewById(R.id.chipGroup);
    }

    /** The app titles on the drawer's first page. */
    private List<String> drawerTitles() {
        // Page 0 of the drawer's view pager; rows without an app, such as headers, are left out of
        // the titles.
        FXAllAppsFragment page = (FXAllAppsFragment) launcher.getComponentView().viewPager.getChildAt(0);
        List<String> titles = new ArrayList<>();
        for (AllAppsGridAdapter.AdapterItem item : page.appsList.getAdapterItems()) {
            if (item.itemInfo != null) titles.add(item.itemInfo.title.toString());
        }
        return titles;
    }

    @Test
    public void drawerSearchCard() {
        SearchViewCard card = launcher.getSearchViewCard();
        EditText edit = card.getEditSearch();
        RecyclerView rv = card.findViewById(R.id.rvSearchList);
        SearchViewAdapter adapter = (SearchViewAdapter) rv.getAdapter();
        // Opening the card with an empty query shows the suggestion rows.
        card.findViewById(R.id.btnSearch).performClick();
        idle();
        assertEquals(FXLauncher.SearchState.SHOW_SEARCH_VIEW_STATE, card.getState());
        // divider, category and first-letter chips, recent app, recent searches, new or updated apps
        assertEquals(List.of(112, 103, 104, 108, 101, 105), types(adapter));
        // Two chips, one for each search saved in setUp.
        assertEquals(2, historyChips(rv, adapter).getChildCount());

        // Of the five apps only Calendar and Camera contain "ca", which gives the two 106 rows
        // below.
        edit.setText("ca");
        idle();
        // the matching search, store and web rows, the "All apps" title and the two apps
        assertEquals(List.of(112, 101, 107, 111, 110, 106, 106), types(adapter));
        // the store and web rows read whole beside their icon
        View row = rv.findViewHolderForAdapterPosition(2).itemView;
        // Row 2 is the store row, type 107; its name must begin at or after the icon's right edge
        // so the two don't overlap.
        assertTrue(row.findViewById(R.id.txtName).getLeft() >= row.findViewById(R.id.imgLeftIcon).getRight());
        edit.setText("zz");
        idle();
        // No app matches "zz", and neither saved search does, so only the divider, store and web
        // rows remain.
        assertEquals(List.of(112, 107, 111), types(adapter));

        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Submitting from the keyboard saves "zz", which makes three saved searches.
        assertEquals(3, launcher.getFxIconCache().loadHistorySearch("").size());

        // Clearing empties the field and brings back the empty-query rows, now with three history
        // chips.
        card.findViewById(R.id.btnClear).performClick();
        idle();
        assertEquals("", edit.getText().toString());
        ChipGroup chips = historyChips(rv, adapter);
        assertEquals(3, chips.getChildCount());
        ((Chip) chips.getChildAt(0)).performCloseIconClick();
        assertEquals(2, chips.getChildCount());
        assertEquals(2, launcher.getFxIconCache().loadHistorySearch("").size());
        // closing the last chip drops the history row
        ((Chip) chips.getChildAt(0)).performCloseIconClick();
        ((Chip) chips.getChildAt(0)).performCloseIconClick();
        assertTrue(launcher.getFxIconCache().loadHistorySearch("").isEmpty());
        // With no saved searches left, the empty-query list is the earlier one without its 101
        // history row.
        assertEquals(List.of(112, 103, 104, 108, 105), types(adapter));

        // Back closes the search and empties the adapter, while the launcher stays in its NORMAL
        // state.
        launcher.onBackPressed();
        idle();
        assertEquals(FXLauncher.SearchState.NORMAL_STATE, card.getState());
        assertEquals(0, adapter.getItemCount());
        assertTrue(launcher.isInState(com.android.launcher3.LauncherState.NORMAL));

        // a first-letter chip closes the search and filters the drawer by it
        card.findViewById(R.id.btnSearch).performClick();
        idle();
        // Position 2 is the 104 first-letter chip row; dropping the history row later in the list
        // leaves this position unchanged.
        ChipGroup letters = rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.chipGroup);
        Chip c = null;
        for (int i = 0; i < letters.getChildCount(); i++) {
            if (((Chip) letters.getChildAt(i)).getText().toString().equals("C")) c = (Chip) letters.getChildAt(i);
        }
        // c is found because Calendar, Camera and Chess make a C chip appear.
        c.performClick();
        idle();
        assertEquals(FXLauncher.SearchState.NORMAL_STATE, card.getState());
        // The drawer keeps only the apps starting with C, in alphabetical order.
        assertEquals(List.of("Calendar", "Camera", "Chess"), drawerTitles());
    }

    @Test
    public void categoryChipsListTheAppsCategoriesAndFilterTheDrawer() {
        SearchViewCard card = launcher.getSearchViewCard();
        RecyclerView rv = card.findViewById(R.id.rvSearchList);
        card.findViewById(R.id.btnSearch).performClick();
        idle();
        // Position 1 is the 103 category chip row.
        ChipGroup categories = rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.chipGroup);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < categories.getChildCount(); i++) {
            names.add(((Chip) categories.getChildAt(i)).getText().toString());
        }
        Context context = ApplicationProvider.getApplicationContext();
        // An "all" chip comes first, then one chip for each category among the installed apps, in
        // this order; Notes' undefined category gets no chip.
        assertEquals(List.of(context.getString(R.string.all),
                ApplicationInfo.getCategoryTitle(context, ApplicationInfo.CATEGORY_GAME).toString(),
                ApplicationInfo.getCategoryTitle(context, ApplicationInfo.CATEGORY_IMAGE).toString(),
                ApplicationInfo.getCategoryTitle(context, ApplicationInfo.CATEGORY_PRODUCTIVITY).toString()), names);

        // Chip 1 is the game category, and Chess is its only app.
        categories.getChildAt(1).performClick();
        idle();
        assertEquals(FXLauncher.SearchState.NORMAL_STATE, card.getState());
        assertEquals(List.of("Chess"), drawerTitles());
    }

    @Test
    public void homeScreenSearch() {
        View search = launcher.mFXHomeScreenSearch;
        EditText edit = search.findViewById(R.id.editSearch);
        RecyclerView rv = search.findViewById(R.id.rvSearchApp);
        SearchViewAdapter adapter = launcher.mFXHomeScreenSearch.getAdapter();
        // the home screen's search bar opens it
        launcher.findViewById(R.id.search_container_hotseat).performClick();
        idle();
        assertEquals(View.VISIBLE, search.getVisibility());
        // the bar's search button, field and end buttons stand side by side
        assertTrue(search.findViewById(R.id.btnSearch).getRight() <= edit.getLeft());
        assertTrue(edit.getLeft() < edit.getRight() && edit.getRight() <= search.findViewById(R.id.endContent).getLeft());
        // recent app, frequently used app, recent searches, new or updated apps, each under a title
        List<Integer> empty = types(adapter);
        assertEquals(List.of(110, 109, 110, 109, 101, 110), empty.subList(0, 6));
        assertEquals(2, historyChips(rv, adapter).getChildCount());

        edit.setText("ca");
        idle();
        // Unlike the drawer card, this list has no leading divider row of type 112.
        assertEquals(List.of(101, 107, 111, 110, 106, 106), types(adapter));
        // a result is one all-apps cell high; tapping it starts the app and counts it
        View app = rv.findViewHolderForAdapterPosition(4).itemView;
        assertEquals(((FXDeviceProfile) launcher.getDeviceProfile()).getAllAppsCellHeight(),
                app.getLayoutParams().height);
        // The row's tag is its FXAppInfo, and the click must launch exactly that component.
        ComponentName picked = ((FXAppInfo) app.getTag()).componentName;
        app.performClick();
        assertEquals(picked, shadowOf(launcher).getNextStartedActivity().getComponent());
        // Frequency counts are keyed by the flattened component name and the user's serial number
        // as a string.
        String user = Long.toString(launcher.getFxIconCache().getSerialNumberForUser(Process.myUserHandle()));
        assertEquals(1, launcher.getFxIconCache().getCountFrequently(picked.flattenToString(), user).getCount());
        edit.setText("zz");
        idle();
        // Only the store row (107) and the web row (111) remain, so position 1 below is the web
        // row.
        assertEquals(List.of(107, 111), types(adapter));

        // the web search row saves the query and hands it to the web search
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Three saved searches now: the two from setUp plus "zz".
        assertEquals(3, launcher.getFxIconCache().loadHistorySearch("").size());
        assertEquals(android.content.Intent.ACTION_WEB_SEARCH,
                shadowOf(launcher).getNextStartedActivity().getAction());

        // Clearing returns to the empty-query rows, where the history row holds those three chips.
        search.findViewById(R.id.btnClear).performClick();
        idle();
        ChipGroup chips = historyChips(rv, adapter);
        ((Chip) chips.getChildAt(0)).performCloseIconClick();
        assertEquals(2, launcher.getFxIconCache().loadHistorySearch("").size());

        launcher.onBackPressed();
        idle();
        // Back hides the home search and empties its adapter.
        assertEquals(View.GONE, search.getVisibility());
        assertEquals(0, adapter.getItemCount());
    }
}
