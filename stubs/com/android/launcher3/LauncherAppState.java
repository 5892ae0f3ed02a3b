// Stand-in for the base launcher framework's LauncherAppState: the process-wide model, icon cache
// and grid. It builds the launcher's own FXLauncherModel and FXIconCache and registers the model
// for package changes.
package com.android.launcher3;

import android.content.Context;
import android.content.pm.LauncherApps;

import com.android.launcher3.icons.IconCache;
import com.android.launcher3.util.MainThreadInitializedObject;
import com.java.fxlauncher.FXLauncherModel;
import com.java.fxlauncher.icons.FXIconCache;
import com.java.fxlauncher.ip.FXIconProvider;

public class LauncherAppState {
    private static LauncherAppState sInstance;

    public static final MainThreadInitializedObject<LauncherAppState> INSTANCE =
            new MainThreadInitializedObject<>(LauncherAppState::getInstance);

    private final Context mContext;
    private final InvariantDeviceProfile mInvariantDeviceProfile;
    private final IconCache mIconCache;
    private final LauncherModel mModel;

    /**
     * One static instance, rebuilt whenever the application context differs, unlike Launcher3,
     * which keeps one per process through INSTANCE.
     */
    public static synchronized LauncherAppState getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (sInstance == null || sInstance.mContext != app) {
            sInstance = new LauncherAppState(app);
        }
        return sInstance;
    }

    private LauncherAppState(Context context) {
        mContext = context;
        mInvariantDeviceProfile = new InvariantDeviceProfile(context);
        mIconCache = new FXIconCache(context, mInvariantDeviceProfile, "app_icons.db",
                new FXIconProvider(context));
        mModel = new FXLauncherModel(context, this, mIconCache, new AppFilter(context), true);
        context.getSystemService(LauncherApps.class).registerCallback(mModel);
    }

    public Context getContext() {
        return mContext;
    }

    public LauncherModel getModel() {
        return mModel;
    }

    public IconCache getIconCache() {
        return mIconCache;
    }

    public InvariantDeviceProfile getInvariantDeviceProfile() {
        return mInvariantDeviceProfile;
    }
}
