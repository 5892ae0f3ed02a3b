// Stand-in for the base launcher framework's BgDataModel: the loaded home-screen items.
package com.android.launcher3.model;

import com.android.launcher3.model.data.ItemInfo;
import com.java.fxlauncher.model.FXBgDataModel;

import java.util.ArrayList;

public class BgDataModel {
    public final ArrayList<ItemInfo> workspaceItems = new ArrayList<>();

    /** What the model binds to; the launcher's FX binds come with FXCallbacks. */
    public interface Callbacks extends FXBgDataModel.FXCallbacks {
        default void bindWorkspaceItems(ArrayList<ItemInfo> items) {
        }
    }
}
