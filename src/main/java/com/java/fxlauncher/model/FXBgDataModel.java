/*
 * Adds a callbacks interface for tab-aware drawer binding, and gives each of its methods an empty
 * default so that implementers override only the events they handle.
 */
package com.java.fxlauncher.model;

import com.android.launcher3.model.BgDataModel;
import com.java.fxlauncher.model.data.FXAppInfo;

import java.util.ArrayList;

public class FXBgDataModel extends BgDataModel {

    public interface FXCallbacks {


        default void bindFrequentlyApp(ArrayList<FXAppInfo> apps) {
        }

        default void bindAllTabs(ArrayList<FXTabs> tabs, int flags) {
        }

        default void bindOnTabChanged(FXAppInfo fxAppInfo) {
        }

        default void bindOnTitleChanged(FXAppInfo fxAppInfo) {
        }
    }
}
