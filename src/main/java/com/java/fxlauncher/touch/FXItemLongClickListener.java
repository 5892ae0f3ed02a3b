/*
 * Gives the launcher's search lists a long-press handler by reusing the all-apps listener
 * instance.
 */
package com.java.fxlauncher.touch;

import android.view.View;

import com.android.launcher3.touch.ItemLongClickListener;

/**
 * Long-press handling for the launcher's own lists: a search result opens the same app popup as
 * an icon in all apps.
 */
public class FXItemLongClickListener {
    public static final View.OnLongClickListener INSTANCE_SEARCH_APPS = ItemLongClickListener.INSTANCE_ALL_APPS;
}
