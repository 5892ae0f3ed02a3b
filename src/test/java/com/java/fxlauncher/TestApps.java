/*
 * Registers fake apps with Robolectric's package manager and LauncherApps shadows so the
 * launcher's loader finds them, writes home-screen rows straight into the model's favorites table,
 * and blocks until the model thread and the main looper have caught up. Tests call install before
 * starting the launcher or its loader, and use place before start so the loader reads the rows.
 * waitForModel is the point where a test waits after anything that queues model work.
 */
package com.java.fxlauncher;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IncrementalStatesInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Process;
import android.os.UserHandle;

import com.android.launcher3.LauncherAppState;
import com.android.launcher3.util.Executors;

import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Installs apps through Robolectric's package manager and LauncherApps, and waits for the model. */
public final class TestApps {
    private TestApps() {}

    /**
     * Installs for the calling process's own user, the same user the tests later build their
     * ComponentKeys with.
     */
    public static ComponentName install(Context context, String pkg, String label, int category) {
        return install(context, pkg, label, category, Process.myUserHandle());
    }

    public static ComponentName install(Context context, String pkg, String label, int category,
            UserHandle user) {
        // One ApplicationInfo backs both the installed package and the activity, so label and
        // category read the same through either path.
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = pkg;
        app.name = label;
        app.nonLocalizedLabel = label;
        app.category = category;
        app.targetSdkVersion = 34;
        app.flags = ApplicationInfo.FLAG_INSTALLED;
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = app;
        info.lastUpdateTime = System.currentTimeMillis();
        shadowOf(context.getPackageManager()).installPackage(info);
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = pkg;
        activity.name = pkg + ".Main";
        activity.nonLocalizedLabel = label;
        activity.applicationInfo = app;
        // LauncherActivityInfoInternal is not public API, so it is loaded and built by reflection
        // from the activity, an incremental-state object and the user. The LauncherActivityInfo
        // constructor then wraps it, and the runtime class of the wrapped object is passed so the
        // reflective constructor lookup matches.
        Object internal = ReflectionHelpers.callConstructor(
                ReflectionHelpers.loadClass(TestApps.class.getClassLoader(), "android.content.pm.LauncherActivityInfoInternal"),
                ClassParameter.from(ActivityInfo.class, activity),
                ClassParameter.from(IncrementalStatesInfo.class, new IncrementalStatesInfo(false, 1f, 0)),
                ClassParameter.from(UserHandle.class, user));
        LauncherActivityInfo launcherInfo = ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
                ClassParameter.from(Context.class, context),
                new ClassParameter(internal.getClass(), internal));
        // Registering with LauncherApps for the given user makes the activity visible to the
        // launcher. The returned name, pkg plus ".Main", is the component that tests place, launch
        // and compare against.
        shadowOf(context.getSystemService(LauncherApps.class)).addActivity(user, launcherInfo);
        return new ComponentName(pkg, activity.name);
    }

    /** Puts an app in a cell of the first home-screen page or of the hotseat (a favorites row). */
    public static void place(Context context, ComponentName app, int container, int cellX, int cellY) {
        // itemType 0 and screen 0 go in as fixed raw values. With the screen fixed, only the
        // container and the cellX and cellY values choose where the app lands, for example (1, 2)
        // on the desktop or (0, 0) in the hotseat.
        ContentValues row = new ContentValues();
        row.put("intent", app.flattenToString());
        row.put("itemType", 0);
        row.put("container", container);
        row.put("screen", 0);
        row.put("cellX", cellX);
        row.put("cellY", cellY);
        LauncherAppState.getInstance(context).getModel().getDatabaseHelper().getWritableDatabase()
                .insert("favorites", null, row);
    }

    /** Waits until the model thread has run what was queued, then runs the main thread's binds. */
    public static void waitForModel() {
        // The handler runs its posts in order, so countDown fires only after every task queued
        // before it. Tasks that those tasks post later are not awaited.
        CountDownLatch latch = new CountDownLatch(1);
        Executors.MODEL_EXECUTOR.getHandler().post(latch::countDown);
        try {
            // If the model thread does not reach the latch within 10 seconds, the test fails
            // instead of hanging. An interrupt is also turned into a failure.
            if (!latch.await(10, TimeUnit.SECONDS)) throw new AssertionError("model thread stuck");
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // Binds that the model posts to the main thread wait on Robolectric's paused main looper
        // until this idle runs them.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
