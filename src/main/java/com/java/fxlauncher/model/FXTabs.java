/*
 * Describes one drawer tab and the apps it shows. It is Serializable, so a tab and its FXAppInfo
 * list can be serialized.
 */
package com.java.fxlauncher.model;

import com.android.launcher3.model.data.AppInfo;
import com.java.fxlauncher.model.data.FXAppInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

public class FXTabs implements Serializable {

    /**
     * The id of the single all-apps tab, and the default tabId of every FXAppInfo.
     */
    public static final int ALL_APPS_ID = 1;

    public int position,id;
    public String title;
    public int iconRes;
    public boolean isWorkProfile = false;
    public boolean checked = false;

    public ArrayList<FXAppInfo> mAppList = new ArrayList<>();

    public FXTabs(){}

    public FXTabs(int id, String title, int position){
        this.id = id;
        this.title = title;
        this.position = position;
    }

    public AppInfo[] copyData() {
        // Returns a new array sorted by component key, leaving mAppList in its own order. An empty
        // list gives an empty array.
        AppInfo[] data = this.mAppList.toArray(AppInfo.EMPTY_ARRAY);
        Arrays.sort(data, AppInfo.COMPONENT_KEY_COMPARATOR);
        return data;
    }
}
