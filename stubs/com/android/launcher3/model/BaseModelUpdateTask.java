// Stand-in for the base launcher framework's BaseModelUpdateTask: a change that runs on the model
// thread and hands its results to the callbacks on the UI thread.
package com.android.launcher3.model;

import com.android.launcher3.LauncherAppState;
import com.android.launcher3.LauncherModel;
import com.android.launcher3.LauncherModel.CallbackTask;

import java.util.concurrent.Executor;

public abstract class BaseModelUpdateTask implements LauncherModel.ModelUpdateTask {
    protected LauncherAppState mApp;
    protected LauncherModel mModel;
    protected BgDataModel mDataModel;
    protected AllAppsList mAllAppsList;
    protected Executor mUiExecutor;

    @Override
    public void init(LauncherAppState app, LauncherModel model, BgDataModel dataModel,
            AllAppsList allAppsList, Executor uiExecutor) {
        mApp = app;
        mModel = model;
        mDataModel = dataModel;
        mAllAppsList = allAppsList;
        mUiExecutor = uiExecutor;
    }

    @Override
    public final void run() {
        execute(mApp, mDataModel, mAllAppsList);
    }

    public abstract void execute(LauncherAppState app, BgDataModel dataModel, AllAppsList apps);

    public final void scheduleCallbackTask(CallbackTask task) {
        BgDataModel.Callbacks[] callbacks = mModel.getCallbacks();
        mUiExecutor.execute(() -> {
            for (BgDataModel.Callbacks cb : callbacks) {
                task.execute(cb);
            }
        });
    }

    public void bindApplicationsIfNeeded() {
        mAllAppsList.getAndResetChangeFlag();
    }
}
