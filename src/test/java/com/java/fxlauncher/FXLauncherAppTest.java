/*
 * Starts the whole launcher activity under Robolectric with four fake apps installed, one of them
 * in a work profile and Camera in the first hotseat slot. It then checks the home screen, the app
 * list bound into the tabs, and how renaming or re-iconing a home item writes to the favorites
 * table. start creates and resumes the activity and waits for the model before returning, and the
 * other launcher tests reuse it, so it must stay public and static.
 */
package com.java.fxlauncher;

import static com.java.fxlauncher.TestApps.install;
import static com.java.fxlauncher.TestApps.waitForModel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.UserHandle;
import android.os.UserManager;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.android.launcher3.LauncherAppState;
import com.android.launcher3.LauncherSettings;
import com.android.launcher3.LauncherState;
import com.android.launcher3.model.data.ItemInfo;
import com.java.fxlauncher.model.FXTabs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class FXLauncherAppTest {
    private Context context;
    private ComponentName camera;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        // Camera is placed before any launcher starts, so the first model load already binds it
        // into the hotseat.
        camera = install(context, "com.test.camera", "Camera", ApplicationInfo.CATEGORY_IMAGE);
        TestApps.place(context, camera, LauncherSettings.Favorites.CONTAINER_HOTSEAT, 0, 0);
        install(context, "com.test.chess", "Chess", ApplicationInfo.CATEGORY_GAME);
        install(context, "com.test.mail", "Mail", ApplicationInfo.CATEGORY_PRODUCTIVITY);
        // User 10 is registered with the user manager before Office is installed for it, so Office
        // shows up as a work-profile app.
        UserHandle work = UserHandle.of(10);
        shadowOf(context.getSystemService(UserManager.class)).addUserProfile(work);
        install(context, "com.test.office", "Office", ApplicationInfo.CATEGORY_PRODUCTIVITY, work);
    }

    public static FXLauncherApp start() {
        // setup runs create, start and resume; waitForModel then lets model loading finish, so the
        // bound views exist when the activity is returned.
        ActivityController<FXLauncherApp> controller = Robolectric.buildActivity(FXLauncherApp.class).setup();
        waitForModel();
        return controller.get();
    }

    @Test
    public void startShowsTheHomeScreenAndBindsTheInstalledApps() {
        FXLauncherApp launcher = start();
        // Each view must be visible itself and through all its ancestors, which is what isShown
        // adds.
        for (int id : new int[]{R.id.workspace, R.id.page_indicator_dot, R.id.hotseat}) {
            View view = launcher.findViewById(id);
            assertEquals(View.VISIBLE, view.getVisibility());
            assertTrue(view.isShown());
        }
        assertEquals("Camera", ((TextView) launcher.getHotseat().getChildAt(0)).getText().toString());
        assertNotNull(launcher.getSearchViewCard());
        assertTrue(launcher.isInState(LauncherState.NORMAL));
        FXTabs all = launcher.getFXTabs().get(0);
        // Four apps: the three personal ones plus Office from the work profile, so the first tab
        // lists both users.
        assertEquals(4, all.mAppList.size());

        // Back on the home screen in NORMAL state neither finishes the activity nor changes its
        // state.
        launcher.onBackPressed();
        assertFalse(launcher.isFinishing());
        assertTrue(launcher.isInState(LauncherState.NORMAL));
    }

    @Test
    public void aHomeScreenItemsTitleIsStoredInItsFavoritesRowAndTheModelReloads() {
        FXLauncherApp launcher = start();
        // A favorites row with id 7 is written directly to the database, bypassing the model, so
        // the rename has a row to update.
        ContentValues row = new ContentValues();
        row.put("_id", 7);
        row.put("title", "Camera");
        row.put("intent", camera.flattenToString());
        LauncherAppState.getInstance(context).getModel().getDatabaseHelper().getWritableDatabase()
                .insert("favorites", null, row);
        ItemInfo item = new ItemInfo();
        item.id = 7;
        int binds = launcher.getFXTabs().size();
        // The tabs are cleared and their count compared after the reload, which shows the rename
        // makes the model rebuild every tab.
        launcher.getFXTabs().clear();
        // The new title lands in the titleAlias column, which the query below reads.
        item.setTitle(launcher, "Photos");
        waitForModel();
        try (Cursor c = LauncherAppState.getInstance(context).getModel().getDatabaseHelper()
                .getReadableDatabase().rawQuery("SELECT titleAlias FROM favorites WHERE _id = 7", null)) {
            assertTrue(c.moveToFirst());
            assertEquals("Photos", c.getString(0));
        }
        assertEquals(binds, launcher.getFXTabs().size());
    }

    @Test
    public void aHomeScreenItemsIconIsStoredInItsFavoritesRowAndTheHomeItemDrawsIt() {
        FXLauncherApp launcher = start();
        Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ((ItemInfo) launcher.getHotseat().getChildAt(0).getTag()).setIcon(launcher, red);
        waitForModel();
        try (Cursor c = LauncherAppState.getInstance(context).getModel().getDatabaseHelper()
                .getReadableDatabase().rawQuery("SELECT customIcon FROM favorites", null)) {
            assertTrue(c.moveToFirst());
            // Only the blob's presence is checked here; the drawn pixel below shows the stored
            // icon reaches the view.
            assertNotNull(c.getBlob(0));
        }
        // Index 1 of getCompoundDrawables is the top drawable, where the icon sits above the
        // label; the centre pixel of the 8 by 8 all-red bitmap must still be red after any
        // scaling.
        Bitmap drawn = ((BitmapDrawable) ((TextView) launcher.getHotseat().getChildAt(0)).getCompoundDrawables()[1]).getBitmap();
        assertEquals(Color.RED, drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2));
    }
}
