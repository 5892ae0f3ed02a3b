/*
 * Feeds a ViewPager one inflated page view per tab and keeps the live pages, so new insets reach
 * them all. instantiateItem builds, fills and pads a page, then adds it to both the container and
 * the list; destroyItem undoes both steps. Because the returned key is the page view itself,
 * isViewFromObject compares by identity.
 */
package com.java.fxlauncher.searchview.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.java.fxlauncher.FXLauncher
import com.java.fxlauncher.R
import com.java.fxlauncher.allapps.FXAllAppsFragment
import com.java.fxlauncher.model.FXTabs
import java.util.Locale

/**
 * One all-apps page a drawer tab: each page is an FXAllAppsFragment holding the tab's apps; the
 * page title is the tab's title (upper case when asked).
 */
class FXTabsPagerAdapter(
    private val launcher: FXLauncher,
    private val tabs: ArrayList<FXTabs>,
    private val flags: Int,
    private val upperCase: Boolean,
    private val tabMode: Int,
    private val drawBackground: Boolean,
    private var padding: Rect
) : PagerAdapter() {

    private val pages = ArrayList<FXAllAppsFragment>()

    override fun getCount(): Int = tabs.size

    /** New list padding for every page. */
    fun setInsets(insets: Rect) {
        // Stored first, so pages created after this call get the new insets too.
        padding = insets
        pages.forEach { it.applyPadding(insets) }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = LayoutInflater.from(launcher)
            .inflate(R.layout.fx_all_apps_fragment, container, false) as FXAllAppsFragment
        // Each page is filled from the tab's copyData() result and the shared flags.
        page.setApps(tabs[position].copyData(), flags)
        page.applyPadding(padding)
        container.addView(page)
        pages.add(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
        pages.remove(item)
    }

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun getPageTitle(position: Int): CharSequence {
        // A null title shows as an empty tab label; upper-casing uses the default locale.
        val title = tabs[position].title ?: ""
        return if (upperCase) title.uppercase(Locale.getDefault()) else title
    }
}
