/*
 * Builds and updates the app drawer: a collapsing app bar with a search card, a category chip row,
 * a frequently used apps pager, and a tab strip over a ViewPager of app-list pages.
 * onFinishInflate looks up the child views and registers the listeners, so it must run before any
 * bind or inset call. The app bar offset listener then fades the search card and chip row and
 * blends the bar colour as the bar collapses. Callers feed data through bindTabs,
 * bindFrequentlyUsedApps, bindCategories and onInsetChanged; later change calls edit the tab app
 * lists and push fresh copies into each FXAllAppsFragment page. Shared state is mFxTabs (the tabs
 * actually shown), the mIndicator style string and the last insets, and the page loops index
 * mFxTabs by ViewPager child position.
 */
package com.java.fxlauncher.allapps

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.android.launcher3.BubbleTextView
import com.android.launcher3.Launcher
import com.android.launcher3.Utilities
import com.android.launcher3.anim.Interpolators
import com.android.launcher3.model.data.ItemInfo
import com.android.launcher3.pageindicators.PageIndicatorDots
import com.android.launcher3.util.ComponentKey
import com.android.launcher3.util.PackageUserKey
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView
import com.java.fxlauncher.FXDeviceProfile
import com.java.fxlauncher.FXFrequentlyHotseat
import com.java.fxlauncher.FXLauncher
import com.java.fxlauncher.getAllAppsHeaderColor
import com.java.fxlauncher.getAppBarLayoutColor
import com.java.fxlauncher.R
import com.java.fxlauncher.icons.CustomAdaptiveIconDrawable
import com.java.fxlauncher.icons.getPrefs
import com.java.fxlauncher.icons.cache.FXBaseIconCache
import com.java.fxlauncher.model.FXTabs
import com.java.fxlauncher.model.data.FXAppInfo
import com.java.fxlauncher.preference.FXPreferenceManager
import com.java.fxlauncher.searchview.adapter.FXTabsPagerAdapter
import com.java.fxlauncher.theme.ColorStateListTokens
import com.java.fxlauncher.theme.ColorTokens
import com.java.fxlauncher.util.getPageTransformer
import com.java.fxlauncher.util.getTabIndicatorRadius
import com.java.fxlauncher.views.FXAllAppDividerView
import com.java.fxlauncher.views.SearchViewCard
import com.patrykmichalik.opto.core.firstBlocking

import java.util.ArrayList
import java.util.Collections
import java.util.function.Consumer
import java.util.function.Predicate

/**
 * This is a parent view component of the app drawer screen.
 */
class FXAllAppsComponentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Public lateinit views assigned in onFinishInflate; reading any of them before inflation
     * finishes throws UninitializedPropertyAccessException.
     */
    lateinit var appBarLayout: AppBarLayout
    lateinit var searchBarView: SearchViewCard
    lateinit var tabLayout: TabLayout
    lateinit var viewPager: ViewPager
    lateinit var content: FrameLayout
    lateinit var tabContainer: View
    lateinit var mPageIndicator: PageIndicatorDots

    private lateinit var mOverlayView: View
    private lateinit var mFakeToolBar: View
    private lateinit var mCatChipGroup: ChipGroup
    lateinit var mCatContainerView: HorizontalScrollView
    /**
     * Flags from the last bindTabs call, reused by rebindTabs, bindOnTabChanged and every page
     * refresh.
     */
    private var mFlags = 0

    lateinit var mFrequentlyContent: ViewGroup
    lateinit var mFxFrequentlyPagedView: FXFrequentlyPagedView
    private lateinit var mTxtFrequentlyTitle: MaterialTextView
    private lateinit var mImgFrequentlyApp: ImageButton
    private lateinit var tabDivider: FXAllAppDividerView
    /**
     * Null until the first bindTabs, so applyRecyclerViewPadding does nothing before tabs are
     * bound.
     */
    private var mTabsPagerAdapter: FXTabsPagerAdapter? = null
    var isShow = false

    /**
     * Tab indicator style read from prefs: "fill", "line" and "top" each get their own branch in
     * bindTabs and any other value takes the else branch; it also decides divider alpha, chip
     * padding and tab margins.
     */
    var mIndicator = "line"
    /**
     * Tabs actually shown, as filtered by bindTabs; page loops read mFxTabs[i] for ViewPager child
     * i.
     */
    private var mFxTabs: ArrayList<FXTabs> = ArrayList()
    /**
     * Copy of the last non-empty category list, used by the chip listener to rebuild the chip
     * order.
     */
    private var mCategories: ArrayList<FXBaseIconCache.FXCacheEntry> = ArrayList()
    /**
     * Last insets from onInsetChanged; the top goes to whichever row sits first, the bottom
     * becomes list bottom padding.
     */
    var mInsets: Rect = Rect()
    /**
     * "none" keeps the frequently used pager still on bar collapse, "simple" animates the page
     * change, and any other value jumps without animation.
     */
    var mFrequentlyAppsTransition = "none"
    /**
     * One key reused for every icon in updateNotificationDots, refilled from each icon's info
     * before the predicate sees it.
     */
    private val mTempKey = PackageUserKey(null, null)

    /**
     * The cast throws ClassCastException if the launcher for this context is not an FXLauncher.
     */
    var mLauncher = Launcher.getLauncher(context) as FXLauncher
    /**
     * Holds the profile present at construction; bindTabs and bindFrequentlyUsedApps read
     * mLauncher.deviceProfile again instead.
     */
    private var mFXProfile = mLauncher.deviceProfile as FXDeviceProfile

    private val prefs = FXPreferenceManager.getInstance(context)

    /**
     * All these sizes are read once at construction, in pixels.
     */
    var margin = resources.getDimensionPixelSize(R.dimen.search_view_container_margin)
    private var fakeToolBarHeight = resources.getDimension(R.dimen.search_view_height)
    private val mIndicatorHeight = resources.getDimensionPixelSize(R.dimen.all_apps_indicator_height)
    private var mIndicatorPadding = resources.getDimensionPixelSize(R.dimen.padding_xlarge)
    private var mPaddingMedium = resources.getDimensionPixelSize(R.dimen.padding_medium)
    private var mTabLayoutHeight = resources.getDimensionPixelSize(R.dimen.tab_layout_height)
    /**
     * Serves both as the divider height under a "line" indicator and as the stroke width of
     * outlined tabs and chip row side padding.
     */
    private var mIndicatorOutline = resources.getDimensionPixelSize(R.dimen.stroke_width)
    private var mIndicatorInset = resources.getDimensionPixelSize(R.dimen.padding_small)
    private var mIndicatorOutlinePadding = resources.getDimensionPixelSize(R.dimen.padding_xsmall)
    private var tabMinWidth = resources.getDimensionPixelSize(R.dimen.tab_min_width)
    private val mDividerHeight = resources.getDimensionPixelSize(R.dimen.all_apps_divider_height)
    /**
     * List top padding used when categories are enabled, leaving room for the chip row above the
     * first app row.
     */
    private val mMinCatHeight = resources.getDimensionPixelSize(R.dimen.rv_padding_with_category)

    init {
        // Loads the saved style at construction so the offset listener uses it even before
        // bindTabs first runs.
        mIndicator = prefs.tabIndicator.firstBlocking()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Every lateinit view used by the binders is assigned in this method, so no bind or inset
        // call may come before it.
        content = findViewById(R.id.content)
        mOverlayView = findViewById(R.id.overlayView)
        // Tapping the dim overlay closes the search view.
        mOverlayView.setOnClickListener { searchBarView.hideSearchView(true) }

        tabDivider = findViewById(R.id.tab_divider)

        appBarLayout = findViewById(R.id.appBarLayout)
        appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                // With transition "none" the frequently used pager does not follow the bar state.
                if (mFrequentlyAppsTransition == "none") return
                // Collapsing moves the pager from page 0 to page 1 and expanding moves it back;
                // the current-page check means repeated state callbacks do not snap again.
                if (state == State.COLLAPSED) {
                    if (mFxFrequentlyPagedView.currentPage == 0) {
                        if (mFrequentlyAppsTransition == "simple") mFxFrequentlyPagedView.snapToPage(
                            1
                        )
                        else mFxFrequentlyPagedView.snapToPageImmediately(1)
                    }
                } else if (state == State.EXPANDED) {
                    if (mFxFrequentlyPagedView.currentPage == 1) {
                        if (mFrequentlyAppsTransition == "simple") mFxFrequentlyPagedView.snapToPage(
                            0
                        )
                        else mFxFrequentlyPagedView.snapToPageImmediately(0)
                    }
                }
            }

            override fun offsetChanged(
                appBarLayout: AppBarLayout,
                verticalOffset: Int,
                alpha: Float
            ) {
                // AppBarLayout reports a vertical offset of zero when fully expanded and negative
                // values while collapsing, so the card moves up with the bar.
                searchBarView.setAlpha(alpha)
                searchBarView.translationY = verticalOffset.toFloat()

                // Visibility only changes when alpha crosses 0, so the chip row is GONE, taking no
                // space or touches, while alpha is 0 or while it has no chips to show.
                if (alpha == 0f && mCatContainerView.visibility == View.VISIBLE) {
                    mCatContainerView.visibility = View.GONE
                } else if (alpha > 0f && mCatContainerView.visibility == View.GONE
                    && mCatChipGroup.childCount > 0) {
                    mCatContainerView.visibility = View.VISIBLE
                }

                // Alpha is set on every call, even while the row is GONE, so it is already right
                // when the row shows again.
                mCatContainerView.alpha = alpha

                // Only non-"line" styles animate the divider here; with "line" the divider keeps
                // the alpha that bindTabs set.
                if (mIndicator != "line") {
                    // No tab strip and no frequent row: the divider fades in as the bar collapses,
                    // e.g. alpha 0.25 gives divider alpha 0.75 with progress 0.
                    if (tabContainer.visibility == View.GONE && mFrequentlyContent.visibility == View.GONE) {
                        tabDivider.alpha = 1 - alpha
                        tabDivider.setProgress(0f)
                    } else if (tabContainer.visibility == View.GONE) {
                        // Single-row frequent pager without tabs: divider alpha is 1 - alpha and
                        // progress follows alpha; in multi-row mode the result depends on whether
                        // the chip row is showing.
                        if (mFxFrequentlyPagedView.mRow == 1) {
                            tabDivider.alpha = 1 - alpha
                            tabDivider.setProgress(alpha)
                        } else {
                            if (mCatContainerView.visibility != View.VISIBLE) {
                                tabDivider.alpha = 1f
                                tabDivider.setProgress(alpha)
                            } else {
                                tabDivider.alpha = 1 - alpha
                                tabDivider.setProgress(0f)
                            }
                        }
                    } else {
                        // Tab strip shown: same fade as the single-row case, alpha 0.4 gives
                        // divider alpha 0.6 and progress 0.4.
                        tabDivider.alpha = 1 - alpha
                        tabDivider.setProgress(alpha)
                    }
                }

                val controller = mLauncher.mAllAppsController
                // With any other controller type the bar background is left as it is.
                if (controller is FXAllAppsTransitionController) {
                    val toColor = getAllAppsHeaderColor(mLauncher)
                    val fromColor = getAppBarLayoutColor(mLauncher)
                    // The offset alpha is shaped by ACCEL_DEACCEL and then blends from
                    // getAppBarLayoutColor toward getAllAppsHeaderColor by that fraction.
                    val appBarColor =
                        controller.mEvaluator.evaluate(
                            Interpolators.ACCEL_DEACCEL.getInterpolation(alpha),
                            fromColor,
                            toColor
                        ) as Int

                    appBarLayout.setBackgroundColor(appBarColor)
                }
            }
        })

        searchBarView = findViewById(R.id.searchBarCardView)
        searchBarView.setOverlayView(mOverlayView)
        // The search card receives the overlay and the app bar here.
        searchBarView.setAppBarLayout(appBarLayout)
        mFakeToolBar = findViewById(R.id.toolbar)

        viewPager = findViewById(R.id.all_apps_tab_view_pager)

        tabLayout = findViewById(R.id.tabLayout)
        tabContainer = findViewById(R.id.tabContainer)

        val unselectedTabColor = ColorTokens.TextColorSecondary.resolveColor(context)
        val selectedColor = ColorTokens.ColorAccent.resolveColor(context)
        // Default tab text colours; bindTabs replaces them for the "fill" and else styles.
        tabLayout.setTabTextColors(unselectedTabColor, selectedColor)

        // Frequently Used Apps
        mFrequentlyContent = findViewById(R.id.frequentlyContent)
        mFxFrequentlyPagedView = findViewById(R.id.frequentlyPagedView)
        mPageIndicator = findViewById(R.id.fx_page_indicator)
        mFxFrequentlyPagedView.setIndicator(this)

        mCatChipGroup = findViewById(R.id.catChipGroup)
        mCatContainerView = findViewById(R.id.catContainerView)

        mImgFrequentlyApp = findViewById(R.id.imgFrequentlyApp)
        mImgFrequentlyApp.setColorFilter(ColorTokens.TextColorSecondary.resolveColor(context))
        // Row-mode toggle: expands the bar and resets scroll first, then rebinds the pager and
        // lays out from the pager's mRow.
        mImgFrequentlyApp.setOnClickListener {
            scrollToTop()

            mFxFrequentlyPagedView.rebindAllApps()

            val tabDividerParams =
                (tabDivider.layoutParams as LinearLayout.LayoutParams)
            val tabContainerParams =
                (tabContainer.layoutParams as LinearLayout.LayoutParams)

            // Single-row layout: dots follow showPageIndicator and the height is freqAppsHeight.
            if (mFxFrequentlyPagedView.mRow == 1) {
                mPageIndicator.visibility =
                    if (mFxFrequentlyPagedView.showPageIndicator()) View.VISIBLE else View.GONE
                mFxFrequentlyPagedView.layoutParams.height =
                    mFXProfile.freqAppsHeight
                tabDivider.setProgress(0f)

                // With dots visible both top margins are 0; otherwise two edge margins (e.g. 8px
                // gives 16px) go to the tab strip when shown, else to the divider.
                if (mPageIndicator.visibility == View.VISIBLE) {
                    tabDividerParams.topMargin = 0

                    if (tabContainer.visibility == View.VISIBLE) {
                        tabContainerParams.topMargin = 0
                    }
                } else {
                    tabDividerParams.topMargin = mFXProfile.edgeMarginPx * 2

                    if (tabContainer.visibility == View.VISIBLE) {
                        tabContainerParams.topMargin = mFXProfile.edgeMarginPx * 2
                        tabDividerParams.topMargin = 0
                    }
                }
            } else {
                // Multi-row layout never shows dots; the height doubles the grid height (e.g.
                // 100px gives 200px) only when showPageIndicator is true.
                mPageIndicator.visibility = View.GONE
                mFxFrequentlyPagedView.layoutParams.height =
                    if (mFxFrequentlyPagedView.showPageIndicator()) {
                        mFXProfile.getFreqAppsGridHeight() * 2
                    } else {
                        mFXProfile.freqAppsHeight
                    }
                // Without tabs the divider takes one edge margin and full progress; with tabs the
                // strip takes two edge margins and the divider margin is left as it was.
                if (tabContainer.visibility != View.VISIBLE) {
                    tabDividerParams.topMargin = mFXProfile.edgeMarginPx
                    tabDivider.setProgress(1f)
                } else {
                    tabContainerParams.topMargin = mFXProfile.edgeMarginPx * 2
                }
            }

            // The button icon reflects the mode just applied.
            mImgFrequentlyApp.setImageResource(if (mFxFrequentlyPagedView.mRow == 1) R.drawable.outline_view_stream_24 else R.drawable.outline_crop_16_9_24)
        }

        mTxtFrequentlyTitle = findViewById(R.id.txtFrequentlyTitle)
        mTxtFrequentlyTitle.setTextColor(ColorTokens.TextColorSecondary.resolveColor(context))
    }

    /**
     * Stores the insets and pushes the top inset into the margins of the first visible rows, e.g.
     * margin 8px and top inset 24px put the search card at 32px; bindFrequentlyUsedApps also reads
     * mInsets.top, so later inset changes need this method to run again.
     */
    fun onInsetChanged(insets: Rect) {
        mInsets.set(insets)
        (searchBarView.layoutParams as LayoutParams).apply {
            topMargin = margin + mInsets.top
            bottomMargin = 0
            leftMargin = margin
            rightMargin = margin
        }
        (mOverlayView.layoutParams as LayoutParams).apply {
            // The overlay covers the area between the system bar insets.
            topMargin = mInsets.top
            bottomMargin = mInsets.bottom
        }

        (mFakeToolBar.layoutParams as LinearLayout.LayoutParams).apply {
            topMargin = margin + mInsets.top
            bottomMargin = 0
        }

        (mFrequentlyContent.layoutParams as LinearLayout.LayoutParams).apply {
            topMargin = mInsets.top
        }

        // When the frequent row is hidden, the top inset moves to the tab strip, or to the divider
        // if tabs are hidden too.
        if (mFrequentlyContent.visibility != View.VISIBLE) {
            val tabContainerParams = tabContainer.layoutParams as LinearLayout.LayoutParams
            val tabDividerParams = tabDivider.layoutParams as LinearLayout.LayoutParams
            if (tabContainer.visibility == View.VISIBLE) {
                tabContainerParams.topMargin = mInsets.top
                tabDividerParams.topMargin = 0
            } else {
                tabDividerParams.topMargin = mInsets.top
            }
        }

        // Pass the new insets on to the pages' list padding
        applyRecyclerViewPadding()
    }

    fun bindCategories(list: ArrayList<FXBaseIconCache.FXCacheEntry>) {
        // Category pref off or empty list hides the row and drops its chips.
        if (!prefs.enableCategory.firstBlocking() || list.isEmpty()) {
            mCatContainerView.visibility = View.GONE
            mCatChipGroup.removeAllViews()
            return
        }

        mCatContainerView.visibility = View.VISIBLE
        // Moves the row to the top of its parent's drawing order.
        mCatContainerView.bringToFront()

        // Clearing happens before addAll, so passing mCategories itself here would leave it empty;
        // the chip listener passes a new list.
        mCategories.clear()
        mCategories.addAll(list)

        val size = list.size
        if (size > 0) {
            mCatChipGroup.removeAllViews()
            val shapeAppearance = run {
                // Chip corners follow the icon mask: "square" gives 0, "roundedSquare" a quarter
                // of half the chip height (32px chip gives 4px), anything else fully round (16px).
                when (CustomAdaptiveIconDrawable.sMaskId) {
                    "square" -> {
                        ShapeAppearanceModel().toBuilder().setAllCorners(CornerFamily.ROUNDED, 0f)
                            .build()
                    }
                    "roundedSquare" -> {
                        ShapeAppearanceModel().toBuilder().setAllCorners(
                            CornerFamily.ROUNDED,
                            resources.getDimension(R.dimen.chip_height) / 2 * 0.25f
                        ).build()
                    }
                    else -> {
                        ShapeAppearanceModel().toBuilder().setAllCorners(
                            CornerFamily.ROUNDED,
                            resources.getDimension(R.dimen.chip_height) / 2f
                        ).build()
                    }
                }
            }
            // Saved category id, -1 when none is saved, marks which chip starts checked.
            val categoryId = getPrefs(mLauncher).getInt("category_id", -1)
            for (i in 0 until size) {
                mCatChipGroup.addView(getCategoryChip(list[i], categoryId, shapeAppearance))
            }
        }
    }

    /**
     * Inflates a chip without attaching it (bindCategories adds it) and stores the entry in the
     * tag so the listener can read it back.
     */
    private fun getCategoryChip(
        category: FXBaseIconCache.FXCacheEntry,
        catIdPref: Int, shapeAppearance: ShapeAppearanceModel
    ): Chip {
        val isChecked = catIdPref == category.categoryId
        val chip = mLauncher.layoutInflater.inflate(
            R.layout.fx_choice_chip_item_layout,
            mCatChipGroup,
            false
        ) as Chip

        chip.text = category.categoryName
        chip.isCheckable = true
        chip.isChecked = isChecked
        chip.tag = category
        chip.shapeAppearanceModel = shapeAppearance
        chip.chipBackgroundColor =
            ColorStateListTokens.ChipDarkBackground.resolve(context)
        chip.setTextColor(ColorTokens.TextColorPrimary.resolveColor(context))

        // In dark theme the checked chip gets the inverse text colour; light theme keeps the
        // primary colour on every chip.
        if (Utilities.isDarkTheme(context)) {
            chip.setTextColor(if (isChecked) ColorTokens.TextColorPrimaryInverse.resolveColor(context) else ColorTokens.TextColorPrimary.resolveColor(context))
        }
        chip.minWidth = resources.getDimensionPixelSize(R.dimen.chip_min_width)
        chip.textAlignment = View.TEXT_ALIGNMENT_CENTER

        chip.setOnCheckedChangeListener { compoundButton, state ->
            val chip = compoundButton as Chip
            val category = chip.tag as FXBaseIconCache.FXCacheEntry

            // The selected category's chip always stays checked
            if (getPrefs(mLauncher).getInt("category_id", -1) == category.categoryId) {
                chip.isChecked = true
            } else if (state) {
                getPrefs(mLauncher).edit().putInt("category_id", category.categoryId).apply()
                getPrefs(mLauncher).edit().putString("category_name", category.categoryName)
                    .apply()

                // New order puts the chosen category first and the rest sorted, e.g. A(1), B(2),
                // C(3) with C tapped gives C, A, B.
                val categories = ArrayList<FXBaseIconCache.FXCacheEntry>()
                for (c in mCategories) {
                    if (c.categoryId != category.categoryId) {
                        categories.add(c)
                    }
                }
                Collections.sort(categories, CategoriesComparator())
                categories.add(0, category)
                // Rebinding recreates every chip, so only the chosen one comes back checked.
                bindCategories(categories)

                mCatContainerView.scrollTo(0, 0)
                filterAllTabs()
            }
        }

        return chip
    }

    /**
     * Rebuilds mFxTabs, the pager adapter and the tab strip styling from prefs.
     */
    fun bindTabs(tabs: ArrayList<FXTabs>, flags: Int) {
        mFlags = flags
        mFxTabs.clear()

        val tabsSize = tabs.size
        val enableWorkspace = prefs.enableWorkApp.firstBlocking()
        val enableUpperCase = prefs.drawerUpperCaseTitle.firstBlocking()
        val drawerTabFullWidth = prefs.tabIndicatorFullWidth.firstBlocking()
        val drawerTabTransform = prefs.tabPageTransformer.firstBlocking()
        val drawerTabMode = prefs.tabMode.firstBlocking()
        mIndicator = prefs.tabIndicator.firstBlocking()
        val theme = prefs.launcherTheme.get()

        // Tab backgrounds are drawn only when the indicator is not full width and the style is not
        // "line".
        val drawBackground = !drawerTabFullWidth && mIndicator != "line"
        for (i in 0 until tabsSize) {
            val tab = tabs[i]
            // Tabs with no apps are skipped and work-profile tabs only kept when the pref allows,
            // e.g. All(10 apps), Work(5), Games(0) with work off leaves only All.
            if (tab.copyData().isEmpty()) continue

            if (tab.isWorkProfile) {
                if (enableWorkspace) mFxTabs.add(tab)
            } else {
                mFxTabs.add(tab)
            }
        }

        // Title size comes from the current device profile.
        mTxtFrequentlyTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, (mLauncher.deviceProfile as FXDeviceProfile).freqAppsTextSizePx)

        val size = mFxTabs.size
        mTabsPagerAdapter =
            FXTabsPagerAdapter(
                mLauncher,
                mFxTabs,
                flags,
                enableUpperCase,
                drawerTabMode,
                drawBackground,
                rvPadding
            )
        viewPager.adapter = mTabsPagerAdapter
        // Keeping as many off-screen pages as tabs keeps every page attached, so loops over
        // viewPager children reach all pages.
        viewPager.offscreenPageLimit = size
        tabLayout.setupWithViewPager(viewPager)
        tabLayout.isTabIndicatorFullWidth = drawerTabFullWidth
        tabLayout.tabMode = drawerTabMode

        // With zero or one tab the strip is hidden and the divider transparent; with more, "line"
        // shows the divider at outline thickness as a baseline and other styles start it
        // transparent.
        if (size <= 1) {
            tabContainer.visibility = View.GONE
            tabDivider.setAlpha(0f)
            tabDivider.layoutParams.height = mDividerHeight
        } else {
            tabContainer.visibility = View.VISIBLE
            if (mIndicator == "line") {
                tabDivider.setAlpha(1f)
                tabDivider.layoutParams.height = mIndicatorOutline
            } else {
                tabDivider.setAlpha(0f)
                tabDivider.layoutParams.height = mDividerHeight
            }
        }
        tabContainer.setPadding(margin, 0, margin, 0)
        // Chip row gets large top padding only when the strip shows with a "line" indicator.
        mCatChipGroup.setPadding(
            margin + mIndicatorOutline,
            if (tabContainer.visibility == View.GONE || mIndicator != "line") {
                0
            } else {
                resources.getDimensionPixelSize(R.dimen.padding_large)
            },
            margin + mIndicatorOutline,
            0
        )

        val tabContainerParams = tabContainer.layoutParams as LinearLayout.LayoutParams
        val tabsParam = tabLayout.layoutParams as LinearLayout.LayoutParams

        // "line" pulls the strip down over the next view by half the divider height, e.g. 4px
        // gives -2px; other styles get a fixed pill margin.
        if (mIndicator == "line") {
            tabContainerParams.bottomMargin =
                -(mDividerHeight / 2)
        } else {
            tabContainerParams.bottomMargin =
                resources.getDimensionPixelSize(R.dimen.fx_pill_tab_layout_margin)
        }

        // Each branch mutates the selected-indicator layer drawable before editing it, so the
        // changes stay on this tab layout.
        when (mIndicator) {
            "fill" -> {
                val indicator = (tabLayout.tabSelectedIndicator.mutate() as LayerDrawable).findDrawableByLayerId(R.id.tab_indicator) as GradientDrawable
                indicator.setStroke(mIndicatorInset, Color.TRANSPARENT)
                // Fixed mode fills the width; scrollable mode wraps the tabs.
                tabsParam.width =
                    if (drawerTabMode == TabLayout.MODE_FIXED) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                var unselectedTabColor = ColorTokens.TextColorPrimary.resolveColor(context)
                val selectedColor = ColorTokens.TextColorPrimaryInverse.resolveColor(context)

                // Unselected text uses the secondary colour in dark theme; selected text uses the
                // inverse colour to sit on the filled pill.
                unselectedTabColor = if (Utilities.isDarkTheme(context))
                    ColorTokens.TextColorSecondary.resolveColor(context) else unselectedTabColor
                indicator.setSize(0, mTabLayoutHeight)
                indicator.cornerRadius = getTabIndicatorRadius(mTabLayoutHeight)
                tabLayout.setTabTextColors(unselectedTabColor, selectedColor)
                tabLayout.setSelectedTabIndicatorGravity(TabLayout.INDICATOR_GRAVITY_CENTER)

                // Under the "white" theme the selected pill and unselected background use the
                // white variants of the colours.
                tabLayout.setSelectedTabIndicatorColor(
                    if (theme == "white") ColorTokens.FXWhiteTabBackgroundSelected.resolveColor(
                        context
                    ) else ColorTokens.FXTabBackgroundSelected.resolveColor(context)
                )
                val tabBackground = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.fx_tab_background,
                    mLauncher.theme
                )
                val round = tabBackground?.mutate() as LayerDrawable
                val tabBg = round.findDrawableByLayerId(R.id.tab_bg) as GradientDrawable
                tabBg.setStroke(mIndicatorInset, Color.TRANSPARENT)
                tabBg.cornerRadius = getTabIndicatorRadius(mTabLayoutHeight)
                tabBg.setColor(
                    if (theme == "white") ColorTokens.AllAppsWhiteTabBackgroundUnselected.resolveColor(
                        context
                    ) else ColorTokens.AllAppsTabBackgroundUnselected.resolveColor(context)
                )
                tabLayout.background = round
            }

            "line" -> {
                val indicator = (tabLayout.tabSelectedIndicator.mutate() as LayerDrawable).findDrawableByLayerId(R.id.tab_indicator) as GradientDrawable
                indicator.setSize(0, mIndicatorHeight)
                // Radii pairs run top-left, top-right, bottom-right, bottom-left, so only the top
                // corners round by the indicator height.
                indicator.setCornerRadii(
                    floatArrayOf(
                        mIndicatorHeight.toFloat(), mIndicatorHeight.toFloat(),
                        mIndicatorHeight.toFloat(), mIndicatorHeight.toFloat(),
                        0f, 0f, 0f, 0f
                    )
                )
                tabLayout.setSelectedTabIndicatorGravity(TabLayout.INDICATOR_GRAVITY_BOTTOM)
                tabLayout.setSelectedTabIndicatorColor(ColorTokens.ColorAccent.resolveColor(context))
                tabsParam.width =
                    if (drawerTabMode == TabLayout.MODE_FIXED) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            }

            "top" -> {
                val indicator = (tabLayout.tabSelectedIndicator.mutate() as LayerDrawable).findDrawableByLayerId(R.id.tab_indicator) as GradientDrawable
                // Half the indicator height rounds both ends fully.
                indicator.cornerRadius = mIndicatorHeight / 2f
                tabLayout.setSelectedTabIndicatorGravity(TabLayout.INDICATOR_GRAVITY_TOP)
                tabLayout.setSelectedTabIndicatorColor(ColorTokens.ColorAccent.resolveColor(context))
                tabsParam.width =
                    if (drawerTabMode == TabLayout.MODE_FIXED) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            }

            else -> {
                val indicator = (tabLayout.tabSelectedIndicator.mutate() as LayerDrawable).findDrawableByLayerId(R.id.tab_indicator) as GradientDrawable
                indicator.setStroke(mIndicatorInset, Color.TRANSPARENT)
                tabsParam.width =
                    if (drawerTabMode == TabLayout.MODE_FIXED) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT

                var unselectedTabColor = ColorTokens.TextColorPrimary.resolveColor(context)
                val selectedColor = ColorTokens.TextColorPrimaryInverse.resolveColor(context)

                unselectedTabColor = if (Utilities.isDarkTheme(context))
                    ColorTokens.TextColorSecondary.resolveColor(context) else unselectedTabColor
                indicator.setSize(0, mTabLayoutHeight)
                indicator.cornerRadius = getTabIndicatorRadius(mTabLayoutHeight)
                tabLayout.setTabTextColors(unselectedTabColor, selectedColor)
                tabLayout.setSelectedTabIndicatorGravity(TabLayout.INDICATOR_GRAVITY_CENTER)
                tabLayout.setSelectedTabIndicatorColor(ColorTokens.FXTabBackgroundSelected.resolveColor(context))

                val tabBackground = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.fx_tab_background,
                    mLauncher.theme
                )
                val round = tabBackground?.mutate() as LayerDrawable
                val tabBg = round.findDrawableByLayerId(R.id.tab_bg) as GradientDrawable
                // Unlike "fill", the unselected tab background here is outlined with the stroke
                // colour and ignores the "white" theme.
                tabBg.setStroke(
                    mIndicatorOutline,
                    ColorTokens.FXStrokeColor.resolveColor(context)
                )
                tabBg.cornerRadius = getTabIndicatorRadius(mTabLayoutHeight)
                tabBg.setColor(ColorTokens.AllAppsTabBackgroundUnselected.resolveColor(context))
                tabLayout.background = round
            }
        }

        // Page transition style comes from prefs.
        viewPager.setPageTransformer(true, getPageTransformer(drawerTabTransform))
    }

    fun rebindTabs() {
        // bindTabs clears mFxTabs first, so hand it a copy
        bindTabs(ArrayList(mFxTabs), mFlags)
    }

    /**
     * Empty list hides the whole frequent section; otherwise the pager is bound and sized.
     */
    fun bindFrequentlyUsedApps(apps: ArrayList<FXAppInfo>) {
        val size = apps.size
        val profile = mLauncher.deviceProfile as FXDeviceProfile

        if (size > 0) {
            if (mFrequentlyContent.visibility != View.VISIBLE) {
                mFrequentlyContent.visibility = View.VISIBLE
            }

            mFxFrequentlyPagedView.bindAllApps(apps)

            // One row, or apps that fit one row, use freqAppsHeight; else twice the grid height,
            // e.g. 5 columns, 8 apps and two rows gives double height.
            mFxFrequentlyPagedView.layoutParams.height =
                if (mFxFrequentlyPagedView.mRow == 1 || size <= profile.inv.numAllAppsColumns) profile.freqAppsHeight else profile.getFreqAppsGridHeight() * 2

            mImgFrequentlyApp.setImageResource(
                if (mFxFrequentlyPagedView.mRow == 1) R.drawable.outline_view_stream_24
                else R.drawable.outline_crop_16_9_24
            )

            // Dots show only in single-row mode with more apps than columns.
            if (size <= profile.inv.numAllAppsColumns) {
                mPageIndicator.visibility = View.GONE
            } else {
                mPageIndicator.visibility =
                    if (mFxFrequentlyPagedView.mRow == 1) View.VISIBLE else View.GONE
            }
        } else {
            mFrequentlyContent.visibility = View.GONE
        }

        val tabContainerParams = tabContainer.layoutParams as LinearLayout.LayoutParams
        val tabDividerParams = tabDivider.layoutParams as LinearLayout.LayoutParams
        // Divider margin is reset first so each case below sets it from zero.
        tabDividerParams.topMargin = 0

        // With the frequent row shown, the spacing below it depends on the dots: none when they
        // show, else one or two edge margins.
        if (mFrequentlyContent.visibility == View.VISIBLE) {
            if (tabContainer.visibility != View.VISIBLE) {
                if (mPageIndicator.visibility == View.VISIBLE) {
                    tabDividerParams.topMargin = 0
                } else {
                    tabDividerParams.topMargin = if (mFxFrequentlyPagedView.mRow == 1) {
                        mFXProfile.edgeMarginPx * 2
                    } else {
                        mFXProfile.edgeMarginPx
                    }
                }
            } else {
                if (mPageIndicator.visibility == View.VISIBLE) {
                    tabContainerParams.topMargin = 0
                } else {
                    tabContainerParams.topMargin = mFXProfile.edgeMarginPx * 2
                }
            }

            // A "line" strip gets a solid unselected-colour background while the frequent row
            // shows.
            if (mIndicator == "line") {
                tabContainer.background = ColorDrawable(ColorTokens.AllAppsTabBackgroundUnselected.resolveColor(context))
            } else {
                tabContainer.background = null
            }
        } else {
            // Without the frequent row the tab strip, or else the divider, takes the status bar
            // inset.
            if (tabContainer.visibility == View.VISIBLE) {
                tabContainerParams.topMargin = mInsets.top
                tabDivider.visibility = View.VISIBLE
                tabDividerParams.topMargin = 0
            } else {
                tabDivider.visibility = View.VISIBLE
                tabDividerParams.topMargin = mInsets.top
            }
            tabContainer.background = null
        }
    }

    fun bindOnTabChanged(fxAppInfoChanged: FXAppInfo) {
        // Every bound tab, with those that bindTabs left out for having no apps.
        val tabs = mLauncher.fxTabs
        val tabsSize = tabs.size
        // Moves the app to tabId: the first matching component is removed from every other tab and
        // the app appended to the target.
        val tabId = fxAppInfoChanged.tabId
        for (i in 0 until tabsSize) {
            val tab = tabs[i]

            if (tab.id != tabId) {
                val size = tab.mAppList.size
                for (j in 0 until size) {
                    if (tab.mAppList[j].toComponentKey() == fxAppInfoChanged.toComponentKey()) {
                        tab.mAppList.removeAt(j)
                        break
                    }
                }
            } else {
                tab.mAppList.add(fxAppInfoChanged)
            }
        }
        // A tab that had no apps is not shown yet, so the tabs are bound again to show it.
        if (mFxTabs.none { it.id == tabId }) {
            bindTabs(ArrayList(tabs), mFlags)
            return
        }

        val childCount = viewPager.childCount
        for (i in 0 until childCount) {
            val child = viewPager.getChildAt(i)
            if (child is FXAllAppsFragment) {
                // Each page gets a fresh copy of its tab's apps, indexed by child position.
                child.setApps(mFxTabs[i].copyData(), mFlags)
            }
        }
    }

    /**
     * Copies the new title onto the first matching app in each shown tab, then pushes fresh copies
     * into the pages.
     */
    fun bindOnTitleChanged(fxAppInfoChanged: FXAppInfo) {
        val tabsSize = mFxTabs.size
        for (i in 0 until tabsSize) {
            val tab = mFxTabs[i]
            val size = tab.mAppList.size
            for (j in 0 until size) {
                val fxAppInfo = tab.mAppList[j]
                if (fxAppInfoChanged.toComponentKey() == fxAppInfo.toComponentKey()) {
                    fxAppInfo.title = fxAppInfoChanged.title
                    break
                }
            }
        }

        val childCount = viewPager.childCount
        for (i in 0 until childCount) {
            val child = viewPager.getChildAt(i)
            if (child is FXAllAppsFragment) {
                child.setApps(mFxTabs[i].copyData(), mFlags)
            }
        }
    }

    /**
     * Recomputes list padding and redraws every page; does nothing before bindTabs creates the
     * adapter.
     */
    private fun applyRecyclerViewPadding() {
        val padding = rvPadding
        mTabsPagerAdapter?.let {
            it.setInsets(padding)
            it.notifyDataSetChanged()
        }
    }

    /**
     * Computed on each read from prefs and current state: categories on gives mMinCatHeight on
     * top, else tabs on with more than one shown gives original padding plus edge margin (16 + 8 =
     * 24px), else 0; the bottom is the bottom inset.
     */
    private val rvPadding: Rect
        get() {
            val result = Rect()
            val catVisibility = prefs.enableCategory.firstBlocking()
            val useTab = prefs.drawerTabs.firstBlocking()

            result.left = mFXProfile.cellLayoutPaddingLeftRightPx
            result.right = mFXProfile.cellLayoutPaddingLeftRightPx
            result.top = if (catVisibility) {
                mMinCatHeight
            } else if (useTab && mFxTabs.size > 1) {
                mFXProfile.cellLayoutOriginalPaddingLeftRightPx + mFXProfile.edgeMarginPx
            } else {
                0
            }
            result.bottom = mInsets.bottom
            return result
        }

    /**
     * Asks each page to re-apply its filter, called after a category is chosen.
     */
    fun filterAllTabs() {
        val count = viewPager.childCount
        for (i in 0 until count) {
            val child = viewPager.getChildAt(i)
            if (child is FXAllAppsFragment) {
                child.filter()
            }
        }
    }

    fun updateNotificationDots(updatedDots: Predicate<PackageUserKey>) {
        updateAllIcons { child: BubbleTextView ->
            if (child.tag is ItemInfo) {
                val info = child.tag as ItemInfo
                // Applies dots only when the key can be filled from the item info and the
                // predicate accepts it.
                if (mTempKey.updateFromItemInfo(info) && updatedDots.test(mTempKey)) {
                    child.applyDotState(info, true)
                }
            }
        }
    }

    /**
     * Visits only BubbleTextViews that are direct children of each page list and of each frequent
     * pager child; any pager child not an FXFrequentlyHotseat makes the cast throw.
     */
    private fun updateAllIcons(op: Consumer<BubbleTextView>) {
        val count = viewPager.childCount
        for (i in 0 until count) {
            val child = viewPager.getChildAt(i)
            if (child is FXAllAppsFragment) {
                val rv = child.rv
                if (rv != null) {
                    val childCount = rv.childCount
                    for (j in 0 until childCount) {
                        val view = rv.getChildAt(j)
                        if (view is BubbleTextView) {
                            op.accept(view)
                        }
                    }
                }
            }
        }

        val hotseatCount = mFxFrequentlyPagedView.childCount
        for (i in 0 until hotseatCount) {
            val hotseat = mFxFrequentlyPagedView.getChildAt(i) as FXFrequentlyHotseat
            if (hotseat.shortcutsAndWidgets != null) {
                val childCount = hotseat.shortcutsAndWidgets.childCount
                for (j in 0 until childCount) {
                    val hotseatChildView = hotseat.shortcutsAndWidgets.getChildAt(j)
                    if (hotseatChildView is BubbleTextView) {
                        op.accept(hotseatChildView)
                    }
                }
            }
        }
    }

    fun getActiveRecyclerView(): RecyclerView? {
        if (viewPager.childCount > 0) {
            // Looks up the list view in the child at index currentItem; null when the pager has no
            // children or no such view.
            return viewPager.getChildAt(viewPager.currentItem).findViewById(R.id.apps_list_view)
        }
        return null
    }

    /**
     * Returns the first match in child order, or null when no page knows the key.
     */
    fun getAppInfo(componentKey: ComponentKey?): FXAppInfo? {
        val childCount = viewPager.childCount
        for (i in 0 until childCount) {
            val child = viewPager.getChildAt(i)
            if (child is FXAllAppsFragment) {
                val appInfo = child.getAppInfo(componentKey)
                if (appInfo != null) {
                    return appInfo
                }
            }
        }
        return null
    }

    fun scrollToTop() {
        // Expands the bar without animation, then scrolls each page to its first item unless it is
        // already fully visible.
        appBarLayout.setExpanded(true, false)

        val count = viewPager.childCount
        for (i in 0 until count) {
            val child = viewPager.getChildAt(i)
            if (child is FXAllAppsFragment) {
                val rv = child.rv
                if (rv != null) {
                    if (child.rv.layoutManager is LinearLayoutManager &&
                        (child.rv.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0
                    ) {
                        continue
                    }
                    child.rv.scrollToPosition(0)
                }
            }
        }
        // Frequent pager jumps to its first page.
        mFxFrequentlyPagedView.snapToPageImmediately(0)
    }

    /**
     * Accepts the values described for mFrequentlyAppsTransition; takes effect on the next bar
     * state change.
     */
    fun setFrequentlyAppsTransition(frequentlyAppsTransition: String) {
        mFrequentlyAppsTransition = frequentlyAppsTransition
    }
}
