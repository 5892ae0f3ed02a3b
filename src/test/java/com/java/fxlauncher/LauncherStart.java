/*
 * Sets up every installed app and placement before starting the activity, so the first model load
 * binds the placed items. Native graphics mode makes the drawn bitmap hold real pixels, and the
 * printed tree follows the same visibility the screenshot shows.
 */
package com.java.fxlauncher;

import static com.java.fxlauncher.TestApps.install;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.UserHandle;
import android.os.UserManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.android.launcher3.LauncherSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (README): runs the launcher with a few installed apps, one of them in a work
 * profile and three on the home screen, writes a screenshot of its window to target/start.png and
 * prints the visible views.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class LauncherStart {
    @Test
    public void start() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        TestApps.place(context, install(context, "com.example.camera", "Camera", ApplicationInfo.CATEGORY_IMAGE),
                LauncherSettings.Favorites.CONTAINER_HOTSEAT, 0, 0);
        // Chess goes on the desktop at position (1, 2), while Camera and Mail take hotseat
        // positions 0 and 1.
        TestApps.place(context, install(context, "com.example.chess", "Chess", ApplicationInfo.CATEGORY_GAME),
                LauncherSettings.Favorites.CONTAINER_DESKTOP, 1, 2);
        TestApps.place(context, install(context, "com.example.mail", "Mail", ApplicationInfo.CATEGORY_PRODUCTIVITY),
                LauncherSettings.Favorites.CONTAINER_HOTSEAT, 1, 0);
        UserHandle work = UserHandle.of(10);
        shadowOf(context.getSystemService(UserManager.class)).addUserProfile(work);
        install(context, "com.example.office", "Office", ApplicationInfo.CATEGORY_PRODUCTIVITY, work);
        FXLauncherApp launcher = FXLauncherAppTest.start();
        View root = launcher.getWindow().getDecorView();
        // Sized from the decor view's laid-out width and height, so it must run after start has
        // laid out the window; a zero size would make createBitmap throw.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // A relative path, resolved against the working directory; the target folder must already
        // exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        print(root, "");
    }

    private static void print(View view, String indent) {
        // A hidden view is skipped along with its whole subtree.
        if (!view.isShown()) return;
        // Cell items take their item id as view id; only resource ids have a name.
        String id = view.getId() == View.NO_ID || view.getId() >>> 24 == 0 ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        // Each line gives the class name, the resource id name if there is one, and the laid-out
        // size in px.
        System.out.println(indent + view.getClass().getSimpleName() + id + " " + view.getWidth() + "x" + view.getHeight());
        if (view instanceof ViewGroup) {
            // Children are indented two more spaces per level, in child index order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
