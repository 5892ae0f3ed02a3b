/*
 * Hosts the home-screen search panel: a search card with an edit field, a rounded container and a
 * grid of results. Typed text goes through the text watcher into mSubject, then a debounced stream
 * that swaps in one load per query, and onResult places each returned section into
 * SearchViewAdapter. showAppSearch styles the panel, builds a fade-in set and starts the first
 * load, and that set only runs once results arrive. hideAppSearch fades the panel out and then
 * clears the text, the launcher's subscriptions and the adapter. The edit field's tag acts as a
 * switch that decides whether a text change becomes a query.
 */
package com.java.fxlauncher.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.Editable
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.launcher3.BaseActivity
import com.android.launcher3.Insettable
import com.android.launcher3.Launcher
import com.android.launcher3.util.SystemUiController
import com.android.launcher3.util.Themes
import com.java.fxlauncher.FXDeviceProfile
import com.java.fxlauncher.FXLauncherApp
import com.java.fxlauncher.FXPrefUtils
import com.java.fxlauncher.FXUtilities
import com.java.fxlauncher.R
import com.java.fxlauncher.model.data.FXAppInfo
import com.java.fxlauncher.observable.RXSearchObservable
import com.java.fxlauncher.preference.FXPreferenceManager
import com.java.fxlauncher.searchview.Data
import com.java.fxlauncher.searchview.DataItem
import com.java.fxlauncher.searchview.adapter.SearchViewAdapter
import com.java.fxlauncher.theme.ColorTokens
import com.java.fxlauncher.util.getSearchRadius
import com.java.fxlauncher.util.GridSpanSizer

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class FXHomeScreenSearch(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    Insettable {

    /**
     * The cast throws if the hosting launcher is not an FXLauncherApp, so this view only works
     * inside that activity.
     */
    var mLauncher: FXLauncherApp = Launcher.getLauncher(context) as FXLauncherApp
    lateinit var mGridLayoutMgr: GridLayoutManager
    private var mRXSearchObservable: RXSearchObservable
    private var mSystemUiController: SystemUiController? = null
    private var mDisposableOnTextChange: Disposable? = null

    private lateinit var mHomeScreenSearch: FXHomeScreenSearchViewCard
    private lateinit var mContainerSearch: ViewGroup
    private lateinit var mRvSearch: RecyclerView
    private lateinit var mSearchViewAdapter: SearchViewAdapter
    /**
     * A hot subject: text pushed before addOnTextChangeDisposable subscribes is not replayed.
     */
    var mSubject: PublishSubject<String>

    var margin = resources.getDimensionPixelSize(R.dimen.search_view_container_margin)
    val pref = FXPreferenceManager.getInstance(context)
    private lateinit var mGridSizer: GridSpanSizer

    var mInsets = Rect()

    init {
        mSubject = PublishSubject.create()
        mRXSearchObservable = RXSearchObservable(mLauncher)
    }

    /**
     * Looks up the controller on first use and caches it for later calls; it stays null only when
     * the lookup gives null.
     */
    fun getSystemUiController(): SystemUiController? {
        if (mSystemUiController == null) {
            mSystemUiController = BaseActivity.fromContext(context).systemUiController
        }
        return mSystemUiController
    }

    fun getAdapter(): SearchViewAdapter{
        return mSearchViewAdapter
    }

    /**
     * setInsets and initEditText use the children found here, so inflation must finish before
     * insets are applied.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        mHomeScreenSearch = findViewById(R.id.homeScreenSearchView)
        mContainerSearch = findViewById(R.id.containerSearch)
        mRvSearch = findViewById(R.id.rvSearchApp)

        // The span count of 1 is only a start value; showAppSearch replaces it with the all-apps
        // column count.
        mGridLayoutMgr = GridLayoutManager(context, 1, RecyclerView.VERTICAL, false)
        mGridSizer = GridSpanSizer(this)
        mGridLayoutMgr.spanSizeLookup = mGridSizer
        mRvSearch.layoutManager = mGridLayoutMgr
        mRvSearch.setHasFixedSize(true)


        mSearchViewAdapter = SearchViewAdapter(mLauncher)
        // Tags decide the action: a DataItem of type 107 or 111 saves its trimmed query and opens
        // a Play Store or Google search, and a history row copies its text into the edit field.
        // Any other DataItem type does nothing here.
        mSearchViewAdapter.setOnClickListener { view ->
            if (view.tag is DataItem) {
                var item: DataItem = view.tag as DataItem
                // Play Store suggestion
                if (item.type == 107) {
                    if (!TextUtils.isEmpty(item.query)) {
                        val query = item.query.trim()
                        saveQuery(query)
                        FXUtilities.searchPlayStore(mLauncher, query)
                    }
                // Google suggestion
                } else if (item.type == 111) {
                    if (!TextUtils.isEmpty(item.query)) {
                        val query = item.query.trim()
                        saveQuery(query)
                        FXUtilities.searchGoogle(mLauncher, query)
                    }
                } else if (item.type == SearchViewAdapter.HISTORY_VIEW_TYPE) {
                    if (item.text != null && item.text!!.isNotEmpty()) {
                        // Setting the text runs the watcher, so the history entry becomes a new
                        // query whenever the tag is enabled.
                        mHomeScreenSearch.mEditSearch.setText(
                            SpannableStringBuilder(item.text!!.trim())
                        )
                    }
                }
            } else if (view.tag is FXAppInfo) {
                // The launch is counted for this component first, and then the launcher's own
                // click handler opens the app.
                mLauncher.fxIconCache.insertRecentAppCount((view.tag as FXAppInfo).componentName)
                mLauncher.itemOnClickListener.onClick(view)

            }
        }
        mRvSearch.adapter = mSearchViewAdapter
        initEditText()
    }

    fun convert(text: String): CharSequence {
        return text
    }


    /**
     * Subscribes again when the panel becomes visible; addOnTextChangeDisposable returns early if
     * a live subscription already exists.
     */
    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)

        if (visibility == View.VISIBLE && isVisible) {
            addOnTextChangeDisposable()
        }
    }

    private var initTransY: Float = 0f

    /**
     * Margins combine the system insets with a small fixed padding. For example, a 24 px top inset
     * and 8 px padding give a 32 px top margin.
     */
    override fun setInsets(insets: Rect) {
        mInsets.set(insets)
        val padding = resources.getDimensionPixelSize(R.dimen.padding_xsmall)
        var lp = mContainerSearch.layoutParams as LayoutParams
        lp.topMargin = mInsets.top + padding
        lp.bottomMargin = mInsets.bottom + padding
        lp.leftMargin = padding
        lp.rightMargin = padding

        var lpSearchRv = mRvSearch.layoutParams as LayoutParams
        lpSearchRv.bottomMargin = mInsets.bottom

        // The offset is the top inset plus the search bar height, and it is passed to the
        // translation animators below.
        initTransY = mInsets.top + resources.getDimension(R.dimen.search_view_height)

    }

    /**
     * A hide that arrives while any set is running only clears focus and returns, so no second set
     * is built over the running one.
     */
    fun hideAppSearch() {
        val editText = mHomeScreenSearch.mEditSearch

        if (visibility == GONE) return

        if (isAnimationRunning()) {
            editText.clearFocus()
            return
        }

        // Disabling the tag first means the setText("") at the end of the fade does not send an
        // empty query into the subject.
        editText.tag = "DISABLED"
        val alphaAnim = getAlphaAnimator(this, 1F, 0F)
        val containerAlphaAnim = getAlphaAnimator(mContainerSearch, 1F, 0F)
        val translateYAnim = getTransYAnimator(mContainerSearch, 0f, initTransY)
        val scaleYAnim = getScaleYAnimator(mContainerSearch, 1f, 0.9f)
        val scaleXAnim = getScaleXAnimator(mContainerSearch, 1f, 0.9f)

        animation = AnimatorSet()
        animation.playTogether(alphaAnim, containerAlphaAnim, scaleYAnim)
        animation.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                updateSysUiColors(false)
                editText.clearFocus()
                FXUtilities.hideKeyboard(context, editText)
            }

            // Everything is reset only after the fade ends, so the old results stay on screen
            // while the panel fades.
            override fun onAnimationEnd(animation: Animator) {
                visibility = GONE
                editText.setText("")
                mLauncher.clearAllDisposable()
                mSearchViewAdapter.clear()
            }
        })
        animation.start()
    }

    fun showAppSearch() {
        val editText = mHomeScreenSearch.mEditSearch

        // Guards mirror hideAppSearch: showing an already visible panel, or showing during an
        // animation, starts nothing.
        if (visibility == VISIBLE) return

        if (isAnimationRunning()) {
            editText.clearFocus()
            return
        }

        editText.tag = FXPrefUtils.ENABLED_AFTER_TEXT_CHANGED
        // Zero alpha and a 0.9 vertical scale are set before the view becomes visible, so the
        // panel does not flash at full size before the fade starts.
        alpha = 0f
        mContainerSearch.alpha = 0f
        mContainerSearch.scaleY = 0.9f
        mContainerSearch.visibility = VISIBLE
        visibility = VISIBLE
        val lp = mHomeScreenSearch.layoutParams as LayoutParams
        lp.topMargin = margin
        // Needs the launcher's component view and tab container to exist, so the card lines up
        // with the tab container's horizontal padding.
        lp.leftMargin = mLauncher.componentView!!.tabContainer!!.paddingLeft
        lp.rightMargin = mLauncher.componentView!!.tabContainer!!.paddingRight

        val shape: GradientDrawable = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        // The "white" theme gets a plain white fill; any other theme uses the resolved background
        // token.
        shape.setColor(if (pref.launcherTheme.get() == "white") Color.WHITE else ColorTokens.ColorBackground.resolveColor(mLauncher))
        shape.cornerRadius = getSearchRadius(mLauncher);

        mContainerSearch.background = shape

        var deviceProfile = mLauncher.getDeviceProfile() as FXDeviceProfile
        mRvSearch.setPadding(
            deviceProfile.cellLayoutPaddingLeftRightPx,
            deviceProfile.cellLayoutOriginalPaddingLeftRightPx + deviceProfile.edgeMarginPx,
            deviceProfile.cellLayoutPaddingLeftRightPx,
            0
        )
        // The results grid uses the same column count as the all-apps view.
        mGridLayoutMgr.spanCount = deviceProfile.numShownAllAppsColumns
        addOnTextChangeDisposable()

        val alphaAnim = getAlphaAnimator(this, 0F, 1F)
        val containerAlphaAnim = getAlphaAnimator(mContainerSearch, 0F, 1F)
        val translateYAnim = getTransYAnimator(mContainerSearch, -initTransY, 0f)
        val scaleYAnim = getScaleYAnimator(mContainerSearch, 0.9f, 1f)
        val scaleXAnim = getScaleXAnimator(mContainerSearch, 0.75f, 1f)
        // The set is built here but not started; showHistory starts it from the first result.
        animation = AnimatorSet()
        animation.playTogether(alphaAnim, containerAlphaAnim, scaleYAnim)
        animation.addListener(object : AnimatorListenerAdapter() {

            override fun onAnimationStart(animation: Animator) {
                editText.requestFocus()
                // While the panel animates in, the tag blocks the watcher, so changes to the text
                // then are not sent as queries. onAnimationEnd restores the tag.
                editText.tag = "DISABLED"
            }

            override fun onAnimationEnd(animation: Animator) {
                editText.tag = FXPrefUtils.ENABLED_AFTER_TEXT_CHANGED
                updateSysUiColors(true)
            }
        })
        loadAll()
    }

    /**
     * An empty query makes onTextChanged choose the new-or-updated load.
     */
    private fun loadAll() {
        showHistory("")
    }

    /**
     * The panel animation starts on each result rather than at once, so the panel fades in with
     * content already bound. The sections all come in one go on this thread, and a started set
     * ignores start, so it runs once. The keyboard is shown only after the stream completes. A
     * failed load is logged and still shows the panel.
     */
    private fun showHistory(query: String) {
        mLauncher.addDisposable(
            onTextChanged(query)
                .doOnNext {
                    animation.start()
                }
                .doOnComplete {
                    FXUtilities.showSoftInput(mHomeScreenSearch.mEditSearch)
                }
                .subscribe(
                    { data ->
                        onResult(data)
                    },
                    {
                        Log.e("Error", "Exception", it)
                        animation.start()
                    })
        )
    }

    /**
     * Emptiness of the text switches between the clear button and the lens and mic buttons. The
     * lens and mic buttons come back only if their showButton flag allows it.
     */
    private fun initEditText() {
        val editText = mHomeScreenSearch.mEditSearch
        val btnLens = mHomeScreenSearch.btnGoogleLens
        val btnMic = mHomeScreenSearch.mBtnMic
        val btnClear = mHomeScreenSearch.mBtnClear

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    btnLens.visibility = GONE
                    btnMic.visibility = GONE
                    btnClear.visibility = VISIBLE
                } else {
                    btnLens.visibility = if (btnLens.showButton) VISIBLE else GONE
                    btnMic.visibility = if (btnMic.showButton) VISIBLE else GONE
                    btnClear.visibility = GONE
                }
            }

            override fun afterTextChanged(s: Editable) {
                // Only edits made while the tag is enabled become queries; programmatic clears and
                // the show animation keep it disabled.
                if (editText.tag == FXPrefUtils.ENABLED_AFTER_TEXT_CHANGED)
                    mSubject.onNext(s.toString())
            }

        })

        editText.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                mHomeScreenSearch.setSpannableSearchHint()
            }
        }
    }

    private fun addOnTextChangeDisposable() {
        // Keeps a single text subscription alive. After the held disposable is disposed, the next
        // call builds a fresh one.
        if (mDisposableOnTextChange != null && !mDisposableOnTextChange!!.isDisposed) return

        // The debounce lets a query through only after 400 ms without typing. For example, typing
        // "maps" quickly sends just "maps". switchMap drops an older load as soon as a newer query
        // arrives, so results never come from a stale query.
        mDisposableOnTextChange = mSubject.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .debounce(400, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .switchMap { this@FXHomeScreenSearch.onTextChanged(it) }
            .subscribe({ onResult(it) }, { Log.e("Error", "Exception", it) })

        mLauncher.addDisposable(mDisposableOnTextChange)
    }

    /**
     * The list is cleared when the load is created, before any of its sections arrive, so the new
     * results never mix with the old ones.
     */
    private fun onTextChanged(query: String): Observable<Data> {
        mSearchViewAdapter.clearList()
        return if (query.isEmpty()) mRXSearchObservable.loadNewOrUpdateObservable() else mRXSearchObservable.loadHistoryAndSuggestion(
            query
        )
    }

    /**
     * Each Data carries a numeric type that selects an adapter section. Types 15, 18 and 20 get a
     * title row of type 110 at the top, but only when their list is not empty.
     */
    private fun onResult(data: Data) {
        val query = data.query
        mSearchViewAdapter.setQuery(query)
        var item: DataItem

        when (data.type) {

            10 -> {
                mSearchViewAdapter.addHistories(data.histories, true)
            }
            11 -> {
                mSearchViewAdapter.addSuggestion(data.suggestions)
            }
            12 -> {

                mSearchViewAdapter.addCategory(data.list)
            }
            13 -> {
                mSearchViewAdapter.addShimmer(data.list)
            }
            14 -> {
                mSearchViewAdapter.addFilter(data.list)
            }
            15 -> {

                if (data.list.isNotEmpty()) {
                    // 110 is a section title row
                    item = DataItem(110)
                    item.text = resources.getString(R.string.new_update)
                    data.list.add(0, item)
                }
                mSearchViewAdapter.addNewOrUpdate(data.list)
            }
            16 -> {
                // Emptiness is read before the inserts below, because they always make the list
                // non-empty.
                val isEmpty = data.list.isEmpty()

                // For the query "maps", the rows become: a Play Store row and a Google row, both
                // with the text "\"maps\"", then the "all apps" title if any apps matched, then
                // the matches. With an empty query the list passes through unchanged.
                if (!TextUtils.isEmpty(query)) {
                    item = DataItem(107)
                    item.text = ("\"$query\"")
                    item.query = query
                    item.suggestionType = 0
                    data.list.add(0, item)

                    item = DataItem(111)
                    item.text = "\"$query\""
                    item.query = query
                    item.suggestionType = 1
                    data.list.add(1, item)

                    if (!isEmpty) {
                        item = DataItem(110)
                        item.text = resources.getString(R.string.all_apps)
                        data.list.add(2, item)
                    }
                }

                mSearchViewAdapter.addSearchAllApps(data.list)
            }
            18 -> {
                if (data.list.isNotEmpty()) {
                    item = DataItem(110)
                    item.text = resources.getString(R.string.recent)
                    data.list.add(0, item)
                }
                mSearchViewAdapter.addNewOrUpdate(data.list)
            }
            20 -> {
                if (data.list.isNotEmpty()) {
                    item = DataItem(110)
                    item.text = resources.getString(R.string.frequently_app)
                    data.list.add(0, item)
                }

                mSearchViewAdapter.addNewOrUpdate(data.list)
            }
        }
    }

    /**
     * Blank queries are never written to the search history.
     */
    private fun saveQuery(query: String) {
        if (!TextUtils.isEmpty(query)) {
            mLauncher.fxIconCache.saveSearchHistory(query)
        }
    }

    /**
     * Reads the current set only, which is whichever show or hide built last.
     */
    private fun isAnimationRunning(): Boolean {
        return animation.isRunning
    }

    /**
     * Starts as an empty set that is not running, so the first show or hide passes the running
     * check.
     */
    var animation: AnimatorSet = AnimatorSet()

    /**
     * Fades last 200 ms with an accelerating curve of factor 0.5.
     */
    private fun getAlphaAnimator(view: View, vararg values: Float): ObjectAnimator {
        val animator = ObjectAnimator.ofFloat(view, "alpha", *values)
        animator.apply {
            duration = 200
            interpolator = AccelerateInterpolator(0.5f)
        }
        return animator
    }

    /**
     * The translation uses the same curve over a shorter 150 ms.
     */
    private fun getTransYAnimator(view: View, vararg values: Float): ObjectAnimator {
        val animator = ObjectAnimator.ofFloat(view, "translationY", *values)
        animator.apply {
            duration = 150
            interpolator = AccelerateInterpolator(0.5f)
        }
        return animator
    }

    /**
     * The vertical scale lasts 200 ms with the default interpolator.
     */
    private fun getScaleYAnimator(view: View, vararg values: Float): ObjectAnimator {
        val animator = ObjectAnimator.ofFloat(view, "scaleY", *values)
        animator.apply {
            duration = 200
        }
        return animator
    }

    /**
     * The horizontal scale lasts 100 ms with the default interpolator.
     */
    private fun getScaleXAnimator(view: View, vararg values: Float): ObjectAnimator {
        val animator = ObjectAnimator.ofFloat(view, "scaleX", *values)
        animator.apply {
            duration = 100
        }
        return animator
    }

    /**
     * The shown state is called when the fade-in ends, and the hidden state when the fade-out
     * starts. Nothing happens if no controller is found.
     */
    fun updateSysUiColors(isShow: Boolean) {
        var sysUi = getSystemUiController()
        if (sysUi != null)
            sysUi.updateUiState(1, isScrimDark(isShow))
    }

    /**
     * A shown panel always reports false, and a hidden one reports the theme's isWorkspaceDarkText
     * attribute.
     */
    private fun isScrimDark(show: Boolean): Boolean {
        return if (show) false else Themes.getAttrBoolean(context, R.attr.isWorkspaceDarkText)
    }
}
