/*
 * Runs the launcher's search card, which grows from a bar into a full search panel and shrinks
 * back. Text typed into the field goes through a PublishSubject, a 400 ms debounce and switchMap
 * to RXSearchObservable, and each Data section it emits is added to a grid RecyclerView by
 * onResult. showSearchView and hideSearchView each build the shared AnimatorSet, which animates
 * the corner radius, the overlay alpha and the card alpha, and they flip mState. The EditText tag
 * gates whether text changes reach the subject, so setText calls made during the animations are
 * not searched. setOverlayView must be called before either animation runs.
 */
package com.java.fxlauncher.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.Launcher;
import com.android.launcher3.anim.Interpolators;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.java.fxlauncher.FXDeviceProfile;
import com.java.fxlauncher.FXLauncher;
import com.java.fxlauncher.FXPrefUtils;
import com.java.fxlauncher.FXUtilities;
import com.java.fxlauncher.R;
import com.java.fxlauncher.allapps.FXAllAppsTransitionController;
import com.java.fxlauncher.icons.CustomAdaptiveIconDrawable;
import com.java.fxlauncher.model.data.FXAppInfo;
import com.java.fxlauncher.observable.RXSearchObservable;
import com.java.fxlauncher.preference.FXPreferenceManager;
import com.java.fxlauncher.qsb.FXLensIconView;
import com.java.fxlauncher.qsb.FXVoiceSearchIconView;
import com.java.fxlauncher.searchview.Data;
import com.java.fxlauncher.searchview.DataItem;
import com.java.fxlauncher.searchview.adapter.SearchViewAdapter;
import com.java.fxlauncher.theme.ColorTokens;
import com.patrykmichalik.opto.core.PreferenceExtensionsKt;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class SearchViewCard extends CardView {
    RXSearchObservable mRXSearchObservable;
    SearchViewAdapter mSearchViewAdapter;
    Disposable mDisposableOnTextChange;
    EditText mEditSearch;
    RecyclerView mRvSearch;
    ImageView mBtnClear;
    GridLayoutManager mGridLayoutManager;
    GridSpanSizer mGridSpanSizer;
    /**
     * Last query handed to onTextChanged; empty when the panel is closed or the field was cleared.
     */
    public String mQuery = "";
    private AnimatorSet animation;
    FXVoiceSearchIconView mBtnMic;
    public FXLensIconView btnGoogleLens;
    ImageView mBtnSearch;
    FrameLayout.LayoutParams paramsRv;
    /**
     * Set in the animators' onAnimationStart, not at their end, so a second showSearchView during
     * or after the opening returns early.
     */
    public FXLauncher.SearchState mState = FXLauncher.SearchState.NORMAL_STATE;
    FXAllAppsTransitionController transitionController;
    /**
     * Carries field text to the debounced search pipeline built in addOnTextChangeDisposable;
     * afterTextChanged feeds it only while forwarding is enabled.
     */
    public PublishSubject<String> mSubject = PublishSubject.create();
    /**
     * Bar height in pixels, used to derive the corner radius targets of both animations.
     */
    float searchViewHeight = 0;
    ChipGroup mSvChipGroup;
    View mSvChipGroupContainer, mOverlayView;
    FXLauncher mLauncher;
    FXDeviceProfile profile;
    AppBarLayout mAppBarLayout;

    FXPreferenceManager prefs;

    public SearchViewCard(Context context) {
        this(context, null);
    }

    public SearchViewCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Needs a Context that Launcher.getLauncher resolves to an FXLauncher whose device profile and
     * all-apps controller are the FX subclasses; the casts fail otherwise.
     */
    public SearchViewCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLauncher = (FXLauncher) Launcher.getLauncher(context);
        profile = (FXDeviceProfile) mLauncher.getDeviceProfile();
        mRXSearchObservable = new RXSearchObservable(mLauncher);
        prefs = FXPreferenceManager.getInstance(context);
        transitionController = (FXAllAppsTransitionController) mLauncher.mAllAppsController;
        searchViewHeight = mLauncher.getResources().getDimension(R.dimen.search_view_height);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mRvSearch = findViewById(R.id.rvSearchList);
        mEditSearch = findViewById(R.id.editSearch);
        mBtnSearch = findViewById(R.id.btnSearch);
        mBtnSearch.setOnClickListener(view -> showSearchView(true));
        btnGoogleLens = findViewById(R.id.btnGoogleLens);
        mBtnMic = findViewById(R.id.btnMic);
        mBtnClear = findViewById(R.id.btnClear);
        mBtnClear.setOnClickListener(view -> {
            mQuery = "";
            mEditSearch.setText("");
        });
        mGridLayoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false);
        mRvSearch.setLayoutManager(mGridLayoutManager);
        mGridSpanSizer = new GridSpanSizer();
        mGridLayoutManager.setSpanSizeLookup(mGridSpanSizer);
        mRvSearch.setHasFixedSize(true);
        paramsRv = (FrameLayout.LayoutParams) mRvSearch.getLayoutParams();
        // Puts the result list below the search bar, so rows never sit under the field.
        paramsRv.topMargin = getResources().getDimensionPixelSize(R.dimen.search_view_height);
        mSearchViewAdapter = new SearchViewAdapter(mLauncher);
        mRvSearch.setAdapter(mSearchViewAdapter);
        // Rows carry either a DataItem or an FXAppInfo in their tag; the branch taken depends on
        // that type and, for a DataItem, on its type code.
        mSearchViewAdapter.setOnClickListener(view -> {
            if (view.getTag() instanceof DataItem) {
                DataItem dataItem = (DataItem) view.getTag();
                // 107: Play Store search row, 111: Google search row, 101: history row
                if (dataItem.type == 107) {
                    if (!TextUtils.isEmpty(dataItem.query)) {
                        hideSearchView(true);
                        String text = dataItem.query.trim();
                        saveQuery(text);
                        FXUtilities.searchPlayStore(mLauncher, text);
                    }
                } else if (dataItem.type == 111) {
                    if (!TextUtils.isEmpty(dataItem.query)) {
                        hideSearchView(true);
                        String text = dataItem.query.trim();
                        saveQuery(text);
                        FXUtilities.searchGoogle(mLauncher, text);
                    }
                } else if (dataItem.type == SearchViewAdapter.HISTORY_VIEW_TYPE) {
                    // A history row fills the field instead of searching. If forwarding is
                    // enabled, the watcher then sends the text through the debounced search.
                    if (dataItem.text != null && !dataItem.text.isEmpty()) {
                        mEditSearch.setText(dataItem.text.trim());
                    }
                } else if (dataItem.type == 103 || dataItem.type == 104) {
                    // A category or first-letter chip: the chip saved its pick, and the drawer's
                    // tabs are filtered by it.
                    hideSearchView(true);
                    mLauncher.filterAllTabs();
                }
            } else if (view.getTag() instanceof FXAppInfo) {
                hideSearchView(true);
                mLauncher.getFxIconCache().insertRecentAppCount(((FXAppInfo) view.getTag()).componentName);
                mLauncher.getItemOnClickListener().onClick(view);
            }
        });
        mSvChipGroup = findViewById(R.id.svChipGroup);
        mSvChipGroupContainer = findViewById(R.id.svChipGroupContainer);
        // Hidden from the start; nothing in this class shows it again.
        mSvChipGroupContainer.setVisibility(View.GONE);
        initEditText();
        // Animates this card's own size changes, such as the list height switching between zero
        // and wrap_content.
        setChangingLayoutTransition(this, 300, 100);
    }

    /**
     * Rebuilds the text subscription when the card becomes visible while the panel is open, since
     * the launcher's clearAllDisposable may have disposed it; addOnTextChangeDisposable does
     * nothing if it is still live.
     */
    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        if (mState == FXLauncher.SearchState.SHOW_SEARCH_VIEW_STATE && isVisible) {
            addOnTextChangeDisposable();
        }
    }


    /**
     * Saves the current field text as a history entry; an empty field saves nothing.
     */
    public void saveQuery() {
        Editable editable = mEditSearch.getText();
        if (editable != null && editable.length() > 0) {
            saveQuery(String.valueOf(editable));
        }
    }

    public void saveQuery(String text) {
        if (!TextUtils.isEmpty(text)) {
            mLauncher.getFxIconCache().saveSearchHistory(text);
        }
    }

    /**
     * A new LayoutTransition has CHANGING off by default, so it is enabled here; the other
     * transition types keep their defaults. With 300 and 100 a size change starts 100 ms late and
     * lasts 300 ms.
     */
    protected void setChangingLayoutTransition(ViewGroup viewGroup, int duration, int delay) {
        LayoutTransition transition = new LayoutTransition();
        transition.enableTransitionType(LayoutTransition.CHANGING);
        transition.setDuration(LayoutTransition.CHANGING, duration);
        transition.setStartDelay(LayoutTransition.CHANGING, delay);
        transition.setInterpolator(LayoutTransition.CHANGING, new LinearOutSlowInInterpolator());
        viewGroup.setLayoutTransition(transition);
    }

    public void initEditText() {
        setSpannableSearchHint();
        mEditSearch.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Non-empty text swaps the lens and mic buttons for the clear button. Empty text
                // restores lens and mic only where their own getShowButton allows.
                if (charSequence.length() > 0) {
                    btnGoogleLens.setVisibility(View.GONE);
                    mBtnMic.setVisibility(View.GONE);
                    mBtnClear.setVisibility(View.VISIBLE);
                } else {
                    btnGoogleLens.setVisibility(btnGoogleLens.getShowButton() ? View.VISIBLE : View.GONE);
                    mBtnMic.setVisibility(mBtnMic.getShowButton() ? View.VISIBLE : View.GONE);
                    mBtnClear.setVisibility(View.GONE);
                }
            }

            public void afterTextChanged(Editable editable) {
                // The tag is set to this very constant at the end of the opening animation and to
                // "DISABLED" before either animation, so only text typed into an open panel is
                // searched.
                if (mEditSearch.getTag() == FXPrefUtils.ENABLED_AFTER_TEXT_CHANGED) {
                    mSubject.onNext(editable.toString());
                }
            }
        });
        // Only the IME search action saves the query; returning true consumes every editor action.
        mEditSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                saveQuery();
            }
            return true;
        });
        // Focusing the field opens the panel. Losing focus rebuilds the hint.
        mEditSearch.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                showSearchView(true);
            } else {
                setSpannableSearchHint();
            }
        });
    }

    /**
     * Builds the hint at 1.25 times the text size with normal style across the whole string.
     */
    public void setSpannableSearchHint() {
        SpannableStringBuilder hintText = new SpannableStringBuilder(getResources().getString(R.string.search_hint_toolbar));
        StyleSpan style = new StyleSpan(Typeface.NORMAL);
        hintText.setSpan(new RelativeSizeSpan(1.25f), 0, hintText.length(), 0);
        hintText.setSpan(style, 0, hintText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        mEditSearch.setHint(hintText);
    }

    /**
     * Opens the panel. The action flag decides whether the overlay fades in: true animates it from
     * 0 to 1, false keeps it at 0.
     */
    public void showSearchView(boolean action) {
        // Clearing focus here keeps focus from staying in the field while the other animation
        // finishes.
        if (isAnimationRunning()) {
            mEditSearch.clearFocus();
            return;
        }
        if (mState == FXLauncher.SearchState.SHOW_SEARCH_VIEW_STATE) {
            return;
        } else {
            // A negative translation means the card has scrolled up with the app bar, so the bar
            // is expanded first to bring the field back into view.
            if (getTranslationY() < 0) {
                mAppBarLayout.setExpanded(true, true);
            }
            // Must precede showHistory so typing after the opening reaches the pipeline.
            addOnTextChangeDisposable();
            paramsRv.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            setOverlayViewAlpha(0f);
            // Square masks give sharp corners; every other mask uses 12% of half the bar height.
            // For a 48 px bar that is 24 × 0.12 = 2.88 px.
            ValueAnimator radiusAnim = ValueAnimator.ofFloat(getRadius(), CustomAdaptiveIconDrawable.sMaskId.equals("square") ? 0F : (searchViewHeight / 2) * 0.12F);
            radiusAnim.setDuration(150)
                    .addUpdateListener(animator -> setRadius((float) animator.getAnimatedValue()));

            int startValue;
            int endValue;
            // The white theme fades from the white search bar token to plain white; other themes
            // go from the search bar token to the background token.
            boolean isWhiteHome = Objects.equals(prefs.getLauncherTheme().get(), "white");

            startValue = isWhiteHome ?
                    ColorTokens.SearchViewWhiteBackground.resolveColor(mLauncher) :
                    ColorTokens.SearchViewBackground.resolveColor(mLauncher);

            endValue = isWhiteHome ? Color.WHITE : ColorTokens.ColorBackground.resolveColor(mLauncher);

            animation = new AnimatorSet();
            ObjectAnimator bgAnim = getOverlayAnimator(0f, action ? 1f : 0f);
            bgAnim.addUpdateListener(valueAnimator -> {
                final float alpha = (float) valueAnimator.getAnimatedValue();
                // DEACCEL_3 reshapes the overlay alpha before the evaluator blends the two colors,
                // so the color moves faster early in the fade.
                setUpBackground((int) transitionController.getMEvaluator()
                        .evaluate(Interpolators.DEACCEL_3.getInterpolation(alpha), startValue, endValue));
            });
            animation.playTogether(radiusAnim, bgAnim, getAlphaAnimator(this, getAlpha(), 1f));
            animation.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animator) {
                    mEditSearch.requestFocus();
                    // Keeps the cursor move and any later setText in this start phase out of the
                    // search stream.
                    mEditSearch.setTag("DISABLED");
                    if (!TextUtils.isEmpty(mEditSearch.getText())) {
                        mEditSearch.setSelection(mEditSearch.getText().length());
                    }
                    if (!TextUtils.isEmpty(mQuery)) {
                        btnGoogleLens.setVisibility(View.GONE);
                        mBtnClear.setVisibility(View.VISIBLE);
                    }
                    mState = FXLauncher.SearchState.SHOW_SEARCH_VIEW_STATE;
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // Drops the hardware layer that setOverlayViewAlpha turned on for the fade.
                    mOverlayView.setLayerType(View.LAYER_TYPE_NONE, null);
                    mEditSearch.setTag(FXPrefUtils.ENABLED_AFTER_TEXT_CHANGED);
                    FXUtilities.showSoftInput(mEditSearch);
                }

            });
            // The animation built above is not started here; showHistory starts it when the first
            // section arrives.
            showHistory(mQuery);
        }
    }

    /**
     * This relies on `animation` having been built by showSearchView, because each emission calls
     * start on it. The sections all come in one go on this thread, and a started set ignores
     * start, so it runs once. A failed load is logged and still opens the view.
     */
    public void showHistory(String query) {
        // An empty query loads the new-update sections, otherwise history and suggestions.
        // Registering with the launcher lets clearAllDisposable cancel a load that has not
        // finished.
        mLauncher.addDisposable(onTextChanged(query)
                .doOnNext(data -> animation.start()).subscribe(this::onResult, error -> {
                    Log.e("Error", "Exception", error);
                    animation.start();
                }));
    }


    /**
     * Closes the panel. The overlay fades from 1 to 0 only when the flag is true and the panel was
     * open; otherwise it stays at 0.
     */
    public void hideSearchView(boolean action) {
        if (isAnimationRunning()) {
            return;
        }
        // Disposes the pipeline and any pending loads, so no late result refills the list while it
        // closes; showSearchView subscribes again.
        mLauncher.clearAllDisposable();
        // Collapses the list so the card shrinks back to the bar, with the CHANGING transition
        // animating the change.
        paramsRv.height = 0;
        mEditSearch.setTag("DISABLED");
        boolean showOverlay = action && mState == FXLauncher.SearchState.SHOW_SEARCH_VIEW_STATE;
        setOverlayViewAlpha(showOverlay ? 1f : 0f);
        String maskId = CustomAdaptiveIconDrawable.sMaskId;
        // Pill masks (circle, squircle, teardrop, leaf, cylinder) round fully to half the bar
        // height, roundedSquare uses 12% of it, and any other mask gets 0. For a 48 px bar: 24,
        // 2.88 or 0 px.
        ValueAnimator radiusAnim = ValueAnimator.ofFloat(getRadius(),
                !maskId.equals("circle") && !maskId.equals("squircle") && !maskId.equals("teardrop") && !maskId.equals("leaf") && !maskId.equals("cylinder") ? maskId.equals("roundedSquare") ? (searchViewHeight / 2) * 0.12F : 0F : searchViewHeight / 2);
        radiusAnim.setDuration(150).addUpdateListener(animator -> setRadius((float) animator.getAnimatedValue()));

        int startValue, endValue;

        boolean isWhiteHome = Objects.equals(prefs.getLauncherTheme().get(), "white");

        startValue = isWhiteHome ?
                ColorTokens.SearchViewWhiteBackground.resolveColor(mLauncher) :
                ColorTokens.SearchViewBackground.resolveColor(mLauncher);

        endValue = isWhiteHome ? Color.WHITE : ColorTokens.ColorBackground.resolveColor(mLauncher);

        ObjectAnimator bgAnim = getOverlayAnimator(showOverlay ? 1f : 0f, 0f);
        bgAnim.addUpdateListener(valueAnimator -> {
            final float alpha = (float) valueAnimator.getAnimatedValue();
            // Uses 1 − alpha and reversed colors, so as the overlay goes from 1 to 0 the color
            // runs from the panel color back to the bar color.
            setUpBackground((int) transitionController.getMEvaluator()
                    .evaluate(Interpolators.DEACCEL_3.getInterpolation(1f - alpha), endValue, startValue));
        });
        // The card fades from opaque to the drawer opacity preference, read blocking on this
        // thread.
        float toAlpha = PreferenceExtensionsKt.firstBlocking(prefs.getDrawerOpacity()).floatValue();
        animation = new AnimatorSet();
        animation.playTogether(radiusAnim, bgAnim, getAlphaAnimator(this, 1f, toAlpha));
        animation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                mEditSearch.clearFocus();
                // The tag was set to "DISABLED" above, so clearing the text here does not trigger
                // a search.
                mEditSearch.setText("");
                mBtnClear.setVisibility(View.GONE);
                FXUtilities.hideKeyboard(getContext(), mEditSearch);
                mState = FXLauncher.SearchState.NORMAL_STATE;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Cleanup runs only at the end, so results stay on screen while the panel shrinks.
                mSearchViewAdapter.clear();
                mEditSearch.setText(null);
                mQuery = "";
                mOverlayView.setLayerType(View.LAYER_TYPE_NONE, null);
                mOverlayView.setVisibility(View.GONE);
                setSpannableSearchHint();
            }
        });
        animation.start();
    }

    /**
     * Keeps at most one live subscription. An error reaches the empty handler and ends the stream;
     * the disposed check then lets the next call subscribe again.
     */
    public void addOnTextChangeDisposable() {
        if (mDisposableOnTextChange == null || mDisposableOnTextChange.isDisposed()) {
            // The debounce emits only after 400 ms without a keystroke: typing "m", "a", "p"
            // quickly sends only "map". switchMap then drops any sections still arriving for an
            // older query.
            mDisposableOnTextChange = mSubject.
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    debounce(400, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).
                    switchMap(this::onTextChanged).
                    subscribe(this::onResult, error -> {
                    });
            mLauncher.addDisposable(mDisposableOnTextChange);
        }
    }

    /**
     * Has side effects as well as returning the loader. It records the query and resets the list
     * to a single divider before any section arrives, on the thread that calls it, which is the
     * main thread in the pipeline.
     */
    public Observable<Data> onTextChanged(String query) {
        mQuery = query;
        mSearchViewAdapter.clearList();
        // 112: divider line
        mSearchViewAdapter.addDivider(new DataItem(112));
        if (query.isEmpty()) {
            return mRXSearchObservable.loadNewUpdateObservable();
        } else {
            return mRXSearchObservable.loadHistoryAndSuggestion(query);
        }
    }

    /**
     * Clears the list without adding the divider that onTextChanged adds, then returns the loader
     * for the filter sections.
     */
    public Observable<Data> loadFilter() {
        mSearchViewAdapter.clearList();
        return mRXSearchObservable.loadAllFilterObservable();
    }

    /**
     * Called once per emitted section, so a query fills the adapter piece by piece.
     */
    public void onResult(Data model) {
        String query = model.getQuery();
        mSearchViewAdapter.setQuery(query);
        if (TextUtils.isEmpty(query)) {
            // An empty query shows one column of rows. Otherwise the grid uses one column fewer
            // than the drawer, so 5 drawer columns give 4 here; GridSpanSizer still gives
            // full-width rows the whole span.
            mGridLayoutManager.setSpanCount(1);
        } else {
            mGridLayoutManager.setSpanCount(profile.numShownAllAppsColumns - 1);
        }
        int type = model.getType();
        // Result types: 10 history, 11 suggestion, 12 category, 14 filter, 13 shimmer,
        // 18 recent, 15 new update, 16 app search results
        if (type == 10) {
            mSearchViewAdapter.addHistories(model.getHistories());
        } else if (type == 11) {
            mSearchViewAdapter.addSuggestion(model.getSuggestions());
        } else if (type == 12) {
            mSearchViewAdapter.addCategory(model.getList());
        } else if (type == 14) {
            mSearchViewAdapter.addFilter(model.getList());
        } else if (type == 13) {
            mSearchViewAdapter.addShimmer(model.getList());
        } else if (type == 18) {
            mSearchViewAdapter.addRecent(model.dataItem);
        } else if (type == 15) {
            mSearchViewAdapter.addNewUpdate(model.dataItem);
        } else if (type == 16) {
            boolean isEmpty = model.getList().isEmpty();
            ArrayList<DataItem> list = model.getList();
            if (!TextUtils.isEmpty(query)) {
                DataItem playStoreItem = new DataItem(107);
                // Both provider rows show the query in quotes, and suggestionType 0 or 1 tells the
                // Play Store row from the Google row.
                playStoreItem.text = "\"" + query + "\"";
                playStoreItem.query = query;
                playStoreItem.suggestionType = 0;
                list.add(0, playStoreItem);
                DataItem googleItem = new DataItem(111);
                googleItem.text = "\"" + query + "\"";
                googleItem.query = query;
                googleItem.suggestionType = 1;
                list.add(1, googleItem);
                if (!isEmpty) {
                    // 110: "All apps" section title
                    DataItem appTitle = new DataItem(110);
                    appTitle.text = getResources().getString(R.string.all_apps);
                    list.add(2, appTitle);
                }
            }
            mSearchViewAdapter.addSearchAllApps(list);
        }
    }

    public void setUpBackground(int backgroundColor) {
    }

    /**
     * Makes the overlay visible at the starting alpha and backs it with a hardware layer for the
     * fade; the listeners' onAnimationEnd turns the layer off.
     */
    private void setOverlayViewAlpha(float alpha) {
        mOverlayView.setAlpha(alpha);
        mOverlayView.setVisibility(View.VISIBLE);
        mOverlayView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * Animates the overlay alpha through the given values over 150 ms; one value starts from the
     * current alpha.
     */
    public ObjectAnimator getOverlayAnimator(float... values) {
        ObjectAnimator bgAnim = ObjectAnimator.ofFloat(mOverlayView, "alpha", values);
        bgAnim.setDuration(150);
        bgAnim.setInterpolator(new AccelerateInterpolator(0.5f));
        return bgAnim;
    }

    /**
     * Same timing and curve as the overlay animator, so card and overlay fade in step.
     */
    public ObjectAnimator getAlphaAnimator(View targetView, float... values) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(targetView, "alpha", values);
        animator.setDuration(150);
        animator.setInterpolator(new AccelerateInterpolator(0.5f));
        return animator;
    }

    /**
     * False before the first show or hide builds the set. It is also false while an opening set is
     * built but not yet started, waiting for showHistory.
     */
    private boolean isAnimationRunning() {
        return animation != null && animation.isRunning();
    }

    public void setOverlayView(View view) {
        mOverlayView = view;
    }

    /**
     * Needed only when showSearchView finds the card scrolled up.
     */
    public void setAppBarLayout(AppBarLayout appBarLayout) {
        mAppBarLayout = appBarLayout;
    }

    public FXLauncher.SearchState getState() {
        return mState;
    }

    public EditText getEditSearch() {
        return mEditSearch;
    }

    /**
     * Pairs with the span count chosen in onResult. With a span count of 1 every row takes the
     * full width anyway, so this lookup only matters for non-empty queries.
     */
    class GridSpanSizer extends GridLayoutManager.SpanSizeLookup {
        @Override
        public int getSpanSize(int position) {
            // Title, history, search-provider and divider rows span the whole row. Other items
            // take one cell.
            final int spanCount = mGridLayoutManager.getSpanCount();
            int viewType = mSearchViewAdapter.getItemViewType(position);
            // Title, history, Play Store, Google and divider rows take the full width
            if (viewType == 110 || viewType == SearchViewAdapter.HISTORY_VIEW_TYPE
                    || viewType == 107 || viewType == 111
                    || viewType == 112) {
                return spanCount;
            } else {
                return 1;
            }
        }
    }
}
