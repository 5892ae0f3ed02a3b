/*
 * Holds one query result: the query text, a type code, and either a list of rows or, through the
 * second constructor, a single row with an empty list.
 */
package com.java.fxlauncher.searchview;

import java.util.ArrayList;

/**
 * One result of the search observable for a query: its type (10 history, 11 suggestion,
 * 12 category, 13 shimmer, 14 filter, 15 new update, 16 app results, 18 recent) and its rows.
 */
public class Data {

    private final String query;
    private final int type;
    private final ArrayList<DataItem> list;
    /**
     * Set only by the single-item constructor; the list form leaves it null unless it is assigned
     * later.
     */
    public DataItem dataItem;

    public Data(String query, int type, ArrayList<DataItem> list) {
        this.query = query;
        this.type = type;
        this.list = list;
    }

    public Data(String query, int type, DataItem dataItem) {
        this(query, type, new ArrayList<>());
        this.dataItem = dataItem;
    }

    public String getQuery() {
        return query;
    }

    public int getType() {
        return type;
    }

    public ArrayList<DataItem> getList() {
        return list;
    }

    /**
     * Both typed getters return the same list as getList; the type code decides how callers read
     * it.
     */
    public ArrayList<DataItem> getHistories() {
        return list;
    }

    public ArrayList<DataItem> getSuggestions() {
        return list;
    }
}
