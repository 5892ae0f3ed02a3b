// Stand-in for the base launcher framework's LauncherModel: keeps the all-apps list, runs the
// loader and the update tasks on the model thread, and follows package changes from LauncherApps.
package com.android.launcher3;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.os.UserHandle;

import com.android.launcher3.icons.IconCache;
import com.android.launcher3.model.AllAppsList;
import com.android.launcher3.model.BgDataModel;
import com.android.launcher3.model.DatabaseHelper;
import com.android.launcher3.model.LoaderTask;
import com.android.launcher3.model.ModelDelegate;
import com.android.launcher3.model.ModelWriter;
import com.android.launcher3.model.PackageUpdatedTask;
import com.android.launcher3.util.Executors;
import com.java.fxlauncher.model.FXAllAppsList;
import com.java.fxlauncher.model.FXBgDataModel;
import com.java.fxlauncher.model.FXLoaderResults;
import com.java.fxlauncher.model.FXLoaderTask;
import com.java.fxlauncher.model.FXModelWriter;
import com.java.fxlauncher.model.FXPackageUpdatedTask;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class LauncherModel extends LauncherApps.Callback {
    protected final LauncherAppState mApp;
    protected final AllAppsList mBgAllAppsList;
    protected final BgDataModel mBgDataModel = new FXBgDataModel();
    protected final ModelDelegate mModelDelegate = new ModelDelegate();
    private final ArrayList<BgDataModel.Callbacks> mCallbacksList = new ArrayList<>();
    private final DatabaseHelper mDatabaseHelper;
    private LoaderTask mLoaderTask;

    public LauncherModel(Context context, LauncherAppState app, IconCache iconCache,
            AppFilter appFilter, boolean isPrimaryInstance) {
        mApp = app;
        mBgAllAppsList = new FXAllAppsList(iconCache, appFilter);
        mDatabaseHelper = new DatabaseHelper(context, "launcher.db");
    }

    /** A change run on the model thread. */
    public interface ModelUpdateTask extends Runnable {
        void init(LauncherAppState app, LauncherModel model, BgDataModel dataModel,
                AllAppsList allAppsList, Executor uiExecutor);
    }

    /** A bind run on the UI thread for each callbacks. */
    public interface CallbackTask {
        void execute(BgDataModel.Callbacks callbacks);
    }

    public DatabaseHelper getDatabaseHelper() {
        return mDatabaseHelper;
    }

    public void addCallbacks(BgDataModel.Callbacks callbacks) {
        synchronized (mCallbacksList) {
            mCallbacksList.add(callbacks);
        }
    }

    public void removeCallbacks(BgDataModel.Callbacks callbacks) {
        synchronized (mCallbacksList) {
            mCallbacksList.remove(callbacks);
        }
    }

    public BgDataModel.Callbacks[] getCallbacks() {
        synchronized (mCallbacksList) {
            return mCallbacksList.toArray(new BgDataModel.Callbacks[0]);
        }
    }

    public ModelWriter getWriter(boolean hasVerticalHotseat, boolean verifyChanges,
            BgDataModel.Callbacks owner) {
        return new FXModelWriter(mApp.getContext(), this, mBgDataModel, hasVerticalHotseat,
                verifyChanges, owner);
    }

    /** Starts loading on the model thread; false when there is nobody to bind to. */
    public boolean startLoader() {
        // Every call stops any running loader and loads again from scratch, unlike Launcher3,
        // which binds from the model it has already loaded.
        BgDataModel.Callbacks[] callbacks = getCallbacks();
        if (callbacks.length == 0) return false;
        synchronized (this) {
            if (mLoaderTask != null) mLoaderTask.stopLocked();
            mLoaderTask = new FXLoaderTask(mApp, mBgAllAppsList, mBgDataModel, mModelDelegate,
                    new FXLoaderResults(mApp, mBgDataModel, mBgAllAppsList, callbacks));
            Executors.MODEL_EXECUTOR.execute(mLoaderTask);
        }
        return true;
    }

    public void forceReload() {
        startLoader();
    }

    public void enqueueModelUpdateTask(ModelUpdateTask task) {
        task.init(mApp, this, mBgDataModel, mBgAllAppsList, Executors.MAIN_EXECUTOR);
        Executors.MODEL_EXECUTOR.execute(task);
    }

    public void onPackageChanged(String packageName, UserHandle user) {
        enqueueModelUpdateTask(new FXPackageUpdatedTask(PackageUpdatedTask.OP_UPDATE, user, packageName));
    }

    @Override
    public void onPackageRemoved(String packageName, UserHandle user) {
        enqueueModelUpdateTask(new FXPackageUpdatedTask(PackageUpdatedTask.OP_REMOVE, user, packageName));
    }

    @Override
    public void onPackageAdded(String packageName, UserHandle user) {
        enqueueModelUpdateTask(new FXPackageUpdatedTask(PackageUpdatedTask.OP_ADD, user, packageName));
    }

    @Override
    public void onPackagesAvailable(String[] packageNames, UserHandle user, boolean replacing) {
        enqueueModelUpdateTask(new FXPackageUpdatedTask(PackageUpdatedTask.OP_UPDATE, user, packageNames));
    }

    @Override
    public void onPackagesUnavailable(String[] packageNames, UserHandle user, boolean replacing) {
        // OP_REMOVE here, unlike Launcher3, which queues OP_UNAVAILABLE so that items of packages
        // that are only unavailable are kept.
        if (!replacing) {
            enqueueModelUpdateTask(new FXPackageUpdatedTask(PackageUpdatedTask.OP_REMOVE, user, packageNames));
        }
    }
}
