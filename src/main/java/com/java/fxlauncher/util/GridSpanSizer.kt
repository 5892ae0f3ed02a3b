/*
 * Sets how many grid columns each RecyclerView row spans, based on the item's view type.
 */
package com.java.fxlauncher.util

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.java.fxlauncher.R

/**
 * Span sizes for the home-screen search list (rvSearchApp inside searchView), whose span count is
 * the drawer's column count: app results (106) and apps (109) take one cell, every other row
 * (history, chips, recent and new apps, titles, suggestions, dividers) the whole row.
 */
class GridSpanSizer(searchView: View) : GridLayoutManager.SpanSizeLookup() {
    /**
     * Looked up on first use, so the list need not exist when this object is built; !! throws if
     * the list is missing.
     */
    private val list by lazy { searchView.findViewById<RecyclerView>(R.id.rvSearchApp)!! }

    override fun getSpanSize(position: Int): Int {
        // With a span count of 5, an app row takes 1 of 5 cells and any other row takes all 5.
        return when (list.adapter!!.getItemViewType(position)) {
            106, 109 -> 1
            else -> (list.layoutManager as GridLayoutManager).spanCount
        }
    }
}
