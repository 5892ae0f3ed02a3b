/*
 * Subclasses the package-update task without changing its behaviour. The constructor and execute
 * pass everything straight to PackageUpdatedTask, so op, user and package names are handled
 * exactly as there.
 */
package com.java.fxlauncher.model;

import android.os.UserHandle;

import com.android.launcher3.LauncherAppState;
import com.android.launcher3.model.AllAppsList;
import com.android.launcher3.model.BgDataModel;
import com.android.launcher3.model.PackageUpdatedTask;

public class FXPackageUpdatedTask extends PackageUpdatedTask {

    public FXPackageUpdatedTask(int op, UserHandle user, String... packages) {
        super(op, user, packages);
    }

    @Override
    public void execute(LauncherAppState app, BgDataModel dataModel, AllAppsList appsList) {
        super.execute(app, dataModel, appsList);
    }
}
