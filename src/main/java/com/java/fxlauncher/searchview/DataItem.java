/*
 * A mutable row object: its fields are public and set by whoever builds the row, and the type
 * field chooses the view the adapter uses.
 */
package com.java.fxlauncher.searchview;

import com.java.fxlauncher.model.data.FXAppInfo;
import com.java.fxlauncher.searchview.adapter.SearchViewAdapter;

import java.util.ArrayList;

/**
 * One row of the search view; type is the adapter's view type (101 history, 103 category chip,
 * 104 first-letter chip, 105 new or updated apps, 106 app result, 107 store search, 108 recent
 * apps, 109 app, 110 section title, 111 web search, 112 divider).
 */
public class DataItem {

    public int type;
    public int id;
    public String text;
    public String query;
    public int suggestionType;
    public boolean isSelected;
    public FXAppInfo mFXAppInfo;
    /**
     * Final and created empty, so callers fill it in place rather than replace it.
     */
    public final ArrayList<FXAppInfo> mFXAppInfoList = new ArrayList<>();

    public DataItem(int type) {
        this.type = type;
    }

    /**
     * This form leaves type at its default of 0 unless it is set afterwards.
     */
    public DataItem(FXAppInfo appInfo) {
        this.mFXAppInfo = appInfo;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /** A saved search query. */
    public static class History extends DataItem {
        /**
         * History rows always take the adapter's HISTORY_VIEW_TYPE.
         */
        public History() {
            super(SearchViewAdapter.HISTORY_VIEW_TYPE);
        }
    }
}
