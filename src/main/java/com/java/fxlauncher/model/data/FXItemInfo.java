/*
 * Holds a custom title and icon for an item and saves each change through
 * FXModelWriter.modifyItemInDatabase, requesting a model reload every time.
 */
package com.java.fxlauncher.model.data;

import android.content.Context;
import android.graphics.Bitmap;

import com.android.launcher3.model.data.ItemInfo;
import com.java.fxlauncher.model.FXModelWriter;

public class FXItemInfo {

    public CharSequence customTitle;
    public Bitmap customIcon;
    public int isValidActivity;
    public void setTitle(Context context, String customTitle ) {
        this.customTitle = customTitle;
        updateDatabase(context, false, true );
    }
    public void setIcon(Context context, Bitmap icon) {
        customIcon = icon;
        updateDatabase(context, true, true );
    }

    private void updateDatabase(Context context, boolean updateIcon, boolean sendUpdateToDelegate) {
        // The casts need this object to be an ItemInfo at runtime and customTitle to be a String.
        // Setting a title passes updateIcon false, so the stored icon stays. The swipe-up action
        // is always written as an empty string.
        if(updateIcon)
            FXModelWriter.modifyItemInDatabase(context, (ItemInfo) this, (String)this.customTitle, "", this.customIcon, true, sendUpdateToDelegate);
        else
            FXModelWriter.modifyItemInDatabase(context, (ItemInfo) this, (String)this.customTitle, "", null , false, sendUpdateToDelegate);
    }
    public FXItemInfo() {
        // Default is valid.
        isValidActivity = 1;
    }
}
