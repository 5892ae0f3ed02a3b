// Stand-in for the base launcher framework's LoaderResults: binds what the loader read.
package com.android.launcher3.model;

import com.android.launcher3.LauncherAppState;
import com.android.launcher3.LauncherModel.CallbackTask;
import com.android.launcher3.model.data.ItemInfo;
import com.android.launcher3.util.Executors;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class LoaderResults {
    protected final LauncherAppState mApp;
    protected final BgDataModel mBgDataModel;
    protected final BgDataModel.Callbacks[] mCallbacksList;
    protected final Executor mUiExecutor = Executors.MAIN_EXECUTOR;

    public LoaderResults(LauncherAppState app, BgDataModel dataModel, AllAppsList allAppsList,
            BgDataModel.Callbacks[] callbacksList) {
        mApp = app;
        mBgDataModel = dataModel;
        mCallbacksList = callbacksList;
    }

    public void bindWorkspace() {
        ArrayList<ItemInfo> items = new ArrayList<>(mBgDataModel.workspaceItems);
        executeCallbacksTask(c -> c.bindWorkspaceItems(items), mUiExecutor);
    }

    public void bindAllApps() {
    }

    protected void executeCallbacksTask(CallbackTask task, Executor executor) {
        executor.execute(() -> {
            for (BgDataModel.Callbacks cb : mCallbacksList) {
                task.execute(cb);
            }
        });
    }
}
