/*
 * Builds the app drawer's item list with optional section headers, section and category groupings,
 * and a pinned-apps block, and leaves out apps whose component key is in the hidden set. The
 * constructor installs the hidden-app filter and subscribes to the hidden and pinned preference
 * flows, so that a changed set triggers onAppsUpdated. fillAdapterItems rebuilds the maps and the
 * full list from mApps in one pass. refillAdapterItems runs it first, then swaps the list for the
 * apps matching a saved category or section filter.
 */
package com.java.fxlauncher.allapps

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.lifecycleScope

import com.android.launcher3.allapps.AllAppsGridAdapter
import com.android.launcher3.allapps.AllAppsStore
import com.android.launcher3.allapps.AlphabeticalAppsList
import com.android.launcher3.allapps.WorkAdapterProvider
import com.android.launcher3.model.data.AppInfo
import com.android.launcher3.util.ItemInfoMatcher
import com.android.launcher3.util.LabelComparator
import com.java.fxlauncher.FXDeviceProfile
import com.java.fxlauncher.FXLauncher
import com.java.fxlauncher.R
import com.java.fxlauncher.getLauncher
import com.java.fxlauncher.model.data.FXAppInfo
import com.java.fxlauncher.preference.FXPreferenceManager
import com.patrykmichalik.opto.core.firstBlocking
import com.patrykmichalik.opto.core.onEach

import java.util.Collections
import java.util.TreeMap

class FXAlphabeticalAppsList(context: Context, appsStore: AllAppsStore, adapterProvider: WorkAdapterProvider?) :
    AlphabeticalAppsList(context, appsStore, adapterProvider) {
    lateinit var fxLauncher: FXLauncher
    lateinit var profile: FXDeviceProfile
    lateinit var mPref: SharedPreferences
    /**
     * Apps grouped by section name and ordered by LabelComparator; rebuilt on every
     * fillAdapterItems pass and read by refillAdapterItems for the saved filter_id.
     */
    var mSectionMap = TreeMap<String, ArrayList<AppInfo>>(LabelComparator())
    /**
     * Keyed by the string form of catId, so a saved category_id of 3 is looked up under "3".
     */
    var mCategoryMap = TreeMap<String, ArrayList<AppInfo>>(LabelComparator())
    var mSection: MutableMap<String, String?> = HashMap()
    private var hiddenApps: Set<String> = setOf()
    private var pinnedApps: Set<String> = setOf()
    /**
     * Pinned apps found in the last fillAdapterItems pass, sorted by mAppNameComparator before
     * they are placed at the top.
     */
    private val mPinnedApps = ArrayList<AppInfo>()
    private var itemFilter: ItemInfoMatcher? = null
    var enableSection = false
    var enableCategories = false
    private var enableTab = false
    /**
     * Tabs show only when enabled and the launcher has more than one tab; this also picks the
     * pinned header's top margin.
     */
    var showTab = false

    init {
        fxLauncher = mLauncher as FXLauncher
        profile = mLauncher.deviceProfile as FXDeviceProfile
        mPref = profile.mSharePref
        // Hidden apps are excluded on top of the regular item filter
        updateItemFilter { info, packageName ->
            fun matches(): Boolean {
                val isAppInfo = when (info) {
                    !is AppInfo -> throw IllegalArgumentException("`info` must be an instance of `AppInfo`.")
                    else -> true
                }

                // With no itemFilter set, every app passes this check, and only the hidden-apps
                // test can exclude it.
                val filterMatches = when (itemFilter) {
                    null -> true
                    else -> itemFilter!!.matches(info, packageName)
                }

                val hiddenAppsMatches = when {
                    hiddenApps.contains(info.toComponentKey().toString()) -> false
                    else -> true
                }
                return isAppInfo && filterMatches && hiddenAppsMatches
            }

            matches()
        }
        val pref = FXPreferenceManager.getInstance(context)
        // Only an emission that differs from the stored set replaces it and rebuilds the list; an
        // equal set causes no rebuild.
        pref.hiddenApps.onEach(getLauncher(context).lifecycleScope) {
            if (hiddenApps != it) {
                hiddenApps = it
                onAppsUpdated()
            }
        }

        pref.pinnedApps.onEach(getLauncher(context).lifecycleScope) {
            if (pinnedApps != it) {
                pinnedApps = it
                onAppsUpdated()
            }
        }

        // These flags are read once here, so later changes to these preferences do not reach this
        // object.
        enableSection = pref.enableSection.firstBlocking()
        enableCategories = pref.enableCategory.firstBlocking()
        enableTab = pref.drawerTabs.firstBlocking()
        showTab = enableTab && fxLauncher.fxTabs.size > 1
    }

    /**
     * Implement a method to help change if the items should be
     * according to what filter is selected
     */
    override fun refillAdapterItems() {
        var lastFastScrollerSectionInfo = 0
        var id = 0
        // The section and category maps are built by fillAdapterItems, so it runs first and they
        // follow the current apps.
        fillAdapterItems()
        // The full list built just above is discarded; only the maps are kept for the filtered
        // lookups below.
        mAdapterItems.clear()
        val defaultFilterId = mLauncher.resources.getString(R.string.all)
        // -1 means no category is selected, and the R.string.all label means no section filter.
        var catId = profile.mSharePref.getInt("category_id", -1)
        var filterId = profile.mSharePref.getString("filter_id", defaultFilterId)

        if ((filterId == defaultFilterId && catId == -1)) {
            // With neither filter set, the full list is rebuilt, including headers and pinned
            // apps.
            this.fillAdapterItems()
        } else {
            var categoryItems: ArrayList<AppInfo>?
            if (catId != -1) {
                categoryItems = mCategoryMap[catId.toString()]
                // An unknown category id adds nothing, so the list stays empty unless the section
                // filter adds apps.
                if (categoryItems != null) {
                    var i = 0
                    while (i < categoryItems.size) {
                        mAdapterItems.add(AllAppsGridAdapter.AdapterItem.asApp(lastFastScrollerSectionInfo, filterId, categoryItems[i], id))
                        lastFastScrollerSectionInfo++
                        id++
                        i++
                    }
                }
            }
            if (filterId != defaultFilterId) {
                categoryItems = mSectionMap[filterId]
                if (categoryItems != null) {
                    var i = 0
                    while (i < categoryItems.size) {
                        mAdapterItems.add(AllAppsGridAdapter.AdapterItem.asApp(lastFastScrollerSectionInfo, filterId, categoryItems[i], id))
                        lastFastScrollerSectionInfo++
                        id++
                        i++
                    }
                }
            }

        }
    }

    /**
     * Splits picked (pinned) apps from other apps items.
     */
    private fun fillAdapterItems() {
        var lastFastScrollerSectionInfo = 0
        var id = 0
        val canPinAppsBeSet = pinnedApps.isNotEmpty()
        mAdapterItems.clear()
        mCategoryMap.clear()
        mSectionMap.clear()
        mSection.clear()
        mPinnedApps.clear()
        for (i in mApps.indices) {
            val info = mApps[i] as FXAppInfo
            val cat = info.catId.toString()


            var sectionName = info.sectionName
            var sectionList: ArrayList<AppInfo>?
            sectionList = mSectionMap[sectionName]
            // The first app of a new section creates its list and, with sections enabled, a header
            // placed just before that app in mApps order.
            if (sectionList == null) {
                sectionList = ArrayList()
                mSectionMap[sectionName] = sectionList
                mSection[sectionName] = null
                if (enableSection) {
                    mAdapterItems.add(FXAllAppsGridAdapter.FXAdapterItem.asAllAppsHeader(-1, sectionName))
                }
            }
            sectionList.add(info)
            var categoryList: ArrayList<AppInfo>?
            categoryList = mCategoryMap[cat]
            if (categoryList == null) {
                categoryList = ArrayList()
                mCategoryMap[cat] = categoryList
            }
            categoryList.add(info)

            // The fast-scroller position is the app's index in mApps; id counts only apps, not
            // headers.
            mAdapterItems.add(AllAppsGridAdapter.AdapterItem.asApp(i, info.sectionName, info, id))
            if (canPinAppsBeSet && pinnedApps.contains(info.toComponentKey().toString())) {
                mPinnedApps.add(info)
            }
            id++
        }
        if (mPinnedApps.isNotEmpty()) {
            Collections.sort(mPinnedApps, mAppNameComparator)
            // The divider goes in at 0, pinned apps are inserted at 0..n-1 ahead of it, then the
            // header at 0, so pinned A and B give header, A, B, divider, then the rest.
            mAdapterItems.add(0, FXAllAppsGridAdapter.FXAdapterItem.asAppsDivider(0))
            for (i in mPinnedApps.indices) {
                val info = mPinnedApps[i]
                mAdapterItems.add(i, AllAppsGridAdapter.AdapterItem.asApp(i, info.sectionName, info, lastFastScrollerSectionInfo))
                lastFastScrollerSectionInfo++
            }
            // The top margin is the edge margin when categories are off and tabs show, and
            // otherwise the pinned-header dimension.
            mAdapterItems.add(0, FXAllAppsGridAdapter.FXAdapterItem.asPinnedAppsHeader(0, mLauncher.resources.getString(R.string.pinned), if (!enableCategories && showTab) profile.edgeMarginPx else mLauncher.resources.getDimensionPixelSize(R.dimen.margin_top_pinned_header)))
        }
    }

}
