/*
 * Shows search results as one vertical RecyclerView built from a flat list of DataItem rows, where
 * each row's type picks the row's view holder: history chips, web suggestions, category and filter
 * chip groups, horizontal app rows, app icons, headers and dividers. Callers fill the list through
 * the add methods, some of which notify and some of which do not, so a later notifying call is
 * what makes those rows appear. Chip groups and nested app rows draw from lists held on the
 * adapter rather than from their row's DataItem, so the row acts as a placeholder. The click
 * listener and query are read by holders at creation and bind time, so they must be set before
 * rows are shown. Selected category and filter chips are kept in shared preferences.
 */
package com.java.fxlauncher.searchview.adapter;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.Utilities;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.java.fxlauncher.FXBubbleTextView;
import com.java.fxlauncher.FXDeviceProfile;
import com.java.fxlauncher.FXLauncher;
import com.java.fxlauncher.FXUtilities;
import com.java.fxlauncher.R;
import com.java.fxlauncher.icons.CustomAdaptiveIconDrawable;
import com.java.fxlauncher.model.data.FXAppInfo;
import com.java.fxlauncher.searchview.DataItem;
import com.java.fxlauncher.theme.ColorStateListTokens;
import com.java.fxlauncher.theme.ColorTokens;
import com.java.fxlauncher.touch.FXItemLongClickListener;

import java.util.ArrayList;

public class SearchViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list of rows; its order is the display order and each element's type is returned as
     * the view type.
     */
    private final ArrayList<DataItem> list = new ArrayList<>();
    private final FXLauncher mFXLauncher;
    private final FXDeviceProfile fxDeviceProfile;
    /**
     * Public nested lists are read by the chip-group and horizontal-row holders when they bind,
     * not when they are filled.
     */
    public final ArrayList<DataItem> mCategoryNestedList = new ArrayList<>();
    public final ArrayList<DataItem> mFilterNestedList = new ArrayList<>();
    /**
     * Filled by addNewUpdate, which appends without clearing, so repeated calls accumulate until
     * clearList runs.
     */
    public final ArrayList<FXAppInfo> mNewUpdateNestedList = new ArrayList<>();
    public final ArrayList<FXAppInfo> mRecentNestedList = new ArrayList<>();
    private View.OnClickListener onClickListener;
    /**
     * Text highlighted in app titles by SearchAppsViewHolder; it is read on each bind, so it must
     * be set before the results are bound.
     */
    private String query;
    public static final int HISTORY_VIEW_TYPE = 101;
    /**
     * Only HISTORY_VIEW_TYPE has its own branch in onCreateViewHolder; a row of type 102 reaches
     * the final branch there.
     */
    public static final int SUGGESTION_VIEW_TYPE = 102;
    private final SharedPreferences mPref;
    /**
     * Adapter-owned copy of the history entries shown as chips; chips closed by the user are also
     * removed from it.
     */
    private final ArrayList<DataItem> mHistories = new ArrayList<>();
    private final View.OnLongClickListener mOnSearchIconLongClickListener =
            FXItemLongClickListener.INSTANCE_SEARCH_APPS;

    /**
     * Set only by the two-argument addHistories and kept for later one-argument calls.
     */
    boolean enableChipBorder = false;

    /**
     * Corner shape for history chips; it stays null until addHistories runs with a non-empty list.
     */
    ShapeAppearanceModel mShapeAppearance;
    Drawable mSearchDrawable;

    public SearchViewAdapter(FXLauncher fxLauncher) {
        mFXLauncher = fxLauncher;
        fxDeviceProfile = (FXDeviceProfile) fxLauncher.getDeviceProfile();
        mPref = Utilities.getPrefs(fxLauncher);
        mSearchDrawable = ContextCompat.getDrawable(fxLauncher, R.drawable.ic_round_search_16);
    }

    /**
     * Unlike clearList, this empties only the rows, but notifies, so the view updates at once.
     */
    public void clear() {
        this.list.clear();
        notifyDataSetChanged();
    }

    /**
     * Leaves mRecentNestedList and mHistories untouched and does not notify; a caller needs a
     * later notifying call to refresh the view.
     */
    public void clearList() {
        this.list.clear();
        mCategoryNestedList.clear();
        mFilterNestedList.clear();
        mNewUpdateNestedList.clear();
    }

    /**
     * The divider is added only as the first row; on a non-empty list the item is ignored.
     */
    public void addDivider(DataItem dataItem) {
        if (this.list.isEmpty())
            list.add(dataItem);
    }

    public void addHistories(ArrayList<DataItem> list, boolean enableChipBorder) {
        this.enableChipBorder = enableChipBorder;
        addHistories(list);
    }

    /**
     * Does not notify, so the history row shows after a later notifying call. An empty list clears
     * the stored histories and adds no row.
     */
    public void addHistories(ArrayList<DataItem> list) {
        mHistories.clear();
        if (list.isEmpty())
            return;
        // Chip corners follow the icon mask id. With a chip height of 32px, "square" gives 0px,
        // "roundedSquare" gives 16 * 0.25 = 4px, and any other id gives 16px, a fully rounded
        // pill.
        if (CustomAdaptiveIconDrawable.sMaskId.equals("square")) {
            mShapeAppearance = new ShapeAppearanceModel().toBuilder()
                    .setAllCorners(CornerFamily.ROUNDED, 0f).build();
        } else if (CustomAdaptiveIconDrawable.sMaskId.equals("roundedSquare")) {
            float radius = mFXLauncher.getResources()
                    .getDimension(R.dimen.chip_height) / 2f;
            mShapeAppearance = new ShapeAppearanceModel().toBuilder()
                    .setAllCorners(CornerFamily.ROUNDED, radius * 0.25f).build();
        } else
            mShapeAppearance = new ShapeAppearanceModel().toBuilder()
                    .setAllCorners(CornerFamily.ROUNDED,
                            mFXLauncher.getResources().getDimension(R.dimen.chip_height) / 2f).build();

        mHistories.addAll(list);
        // A single placeholder row stands for every history chip; HistoryViewHolder draws the
        // chips from mHistories.
        this.list.add(new DataItem(HISTORY_VIEW_TYPE));
    }

    public void addAll(ArrayList<DataItem> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void addSuggestion(ArrayList<DataItem> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Adds no row; a row of type 103 in the list is what displays these chips. An empty list keeps
     * the previous categories.
     */
    public void addCategory(ArrayList<DataItem> list) {
        if (list.isEmpty())
            return;
        mCategoryNestedList.clear();
        mCategoryNestedList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Adds no row; a row of type 104 in the list displays these chips, and an empty list keeps the
     * previous filters.
     */
    public void addFilter(ArrayList<DataItem> list) {
        if (list.isEmpty())
            return;
        mFilterNestedList.clear();
        mFilterNestedList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * An empty list keeps the current rows; otherwise every row and nested list that clearList
     * covers is replaced by these items.
     */
    public void addShimmer(ArrayList<DataItem> list) {
        if (list.isEmpty())
            return;
        clearList();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The recent list is cleared before the empty check, so an item with no apps leaves it empty
     * and adds no row. No notify happens here.
     */
    public void addRecent(DataItem dataItem) {
        mRecentNestedList.clear();
        if (dataItem.mFXAppInfoList.isEmpty())
            return;
        this.list.add(dataItem);
        mRecentNestedList.addAll(dataItem.mFXAppInfoList);
    }

    public void addNewUpdate(DataItem dataItem) {
        if (dataItem.mFXAppInfoList.isEmpty())
            return;
        this.list.add(dataItem);
        mNewUpdateNestedList.addAll(dataItem.mFXAppInfoList);
        notifyDataSetChanged();
    }

    public void addNewOrUpdate(ArrayList<DataItem> list) {
        if (list.isEmpty())
            return;
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void addSearchAllApps(ArrayList<DataItem> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This layout is used only for the history holder and for the final fallback branch.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fx_chipgroup_adapter_layout, parent, false);
        if (viewType == HISTORY_VIEW_TYPE)
            return new HistoryViewHolder(view);
        else if (viewType == 103) {
            View child = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.fx_chip_group_single_layout,
                            parent, false);
            return new CategoryChipGroup(child);
        } else if (viewType == 104) {
            View child = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.fx_chip_group_layout,
                            parent, false);
            return new FilterChipGroup(child);
        } else if (viewType == 105) {
            View child = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.fx_horizontal_nested_rv_adapter_layout,
                            parent, false);
            return new NewUpdateNestedViewHolder(child);
        } else if (viewType == 107 ||
                viewType == 111) {
            View child = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.search_item_6_adapter_layout,
                            parent, false);
            return new SuggestionViewHolder(child);
        } else if (viewType == 108) {
            View child = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.fx_horizontal_nested_rv_adapter_layout,
                            parent, false);
            return new RecentNestedViewHolder(child);
        } else if (viewType == 106) {
            View child = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.fx_all_apps_icon, parent, false);
            return new SearchAppsViewHolder(child);
        } else if (viewType == 109) {
            View child = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.fx_all_apps_icon, parent, false);
            return new AllAppsViewHolder(child);
        } else if (viewType == 110) {
            View child = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.fx_header_title, parent, false);
            return new HeaderTitleViewHolder(child);
        } else if (viewType == 112) {
            View child = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.fx_divider, parent, false);
            return new DividerViewHolder(child);
        } else
            return new SuggestionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class rather than by view type; nested rows ignore their DataItem
        // and bind the adapter-held lists.
        DataItem dataItem = list.get(position);
        if (holder instanceof HistoryViewHolder) {
            //Histories
            ((HistoryViewHolder) holder).setData();
        } else if (holder instanceof SuggestionViewHolder) {
            ((SuggestionViewHolder) holder).mImgLeftIcon.setImageDrawable(
                    ContextCompat.getDrawable(mFXLauncher,
                            R.drawable.ic_round_search_24));
            ((SuggestionViewHolder) holder).setText(dataItem);
        } else if (holder instanceof CategoryChipGroup) {
            ((CategoryChipGroup) holder).setNestedAdapter(mCategoryNestedList);
        } else if (holder instanceof FilterChipGroup) {
            ((FilterChipGroup) holder).setNestedAdapter(mFilterNestedList);
        } else if (holder instanceof NewUpdateNestedViewHolder) {
            ((NewUpdateNestedViewHolder) holder).setNestedAdapter(mNewUpdateNestedList);
        } else if (holder instanceof RecentNestedViewHolder) {
            ((RecentNestedViewHolder) holder).setNestedAdapter(mRecentNestedList);
        } else if (holder instanceof SearchAppsViewHolder) {
            ((SearchAppsViewHolder) holder).setAppInfo(dataItem.mFXAppInfo);
        } else if (holder instanceof AllAppsViewHolder) {
            ((AllAppsViewHolder) holder).setAppInfo(dataItem.mFXAppInfo);
        } else if (holder instanceof HeaderTitleViewHolder) {
            ((HeaderTitleViewHolder) holder).setTitle(dataItem.text);
        } else if (holder instanceof DividerViewHolder) {
            ((DividerViewHolder) holder).setBackground();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every DataItem type must match a branch in onCreateViewHolder, or the row falls through
        // to the final branch.
        return list.get(position).type;
    }

    /**
     * Returns the live list, so changes made through it bypass notification.
     */
    public ArrayList<DataItem> getList() {
        return list;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public class SuggestionViewHolder extends RecyclerView.ViewHolder {


        View mRootView;
        ImageView mImgLeftIcon;
        TextView mTxtName;
        ImageView mImgRightIcon;
        int spanColor;

        private SuggestionViewHolder(@NonNull View itemView) {
            super(itemView);
            mRootView = itemView;
            // The listener is captured when the holder is created, so setOnClickListener must run
            // before the first suggestion row is built.
            itemView.setOnClickListener(onClickListener);
            mImgLeftIcon = itemView.findViewById(R.id.imgLeftIcon);
            mImgLeftIcon.setColorFilter(ColorTokens.TextColorPrimary.resolveColor(mFXLauncher));
            mTxtName = itemView.findViewById(R.id.txtName);
            mTxtName.setTextColor(ColorTokens.TextColorSecondary.resolveColor(mFXLauncher));
            spanColor = ColorTokens.ColorAccent.resolveColor(mFXLauncher);
            mImgRightIcon = itemView.findViewById(R.id.imgRightIcon);
            mImgRightIcon.setColorFilter(ColorTokens.TextColorPrimary.resolveColor(mFXLauncher));
            mImgRightIcon.setVisibility(View.VISIBLE);
        }

        public void setText(DataItem dataItem) {
            FXUtilities.highlightText(dataItem.getText(),
                    mTxtName,
                    mFXLauncher.getString(R.string.search), spanColor);

            // suggestionType 0 chooses one icon; any other value chooses the other.
            mImgLeftIcon.setImageResource(dataItem.suggestionType == 0 ?
                    R.drawable.ic_google_play : R.drawable.ic_icons8_google);
            mImgRightIcon.setImageResource(R.drawable.ic_round_open_in_new_24);
            // The click listener reads the DataItem back from this tag.
            mRootView.setTag(dataItem);
        }
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        ChipGroup chipGroup;

        private HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            chipGroup = itemView.findViewById(R.id.chipGroup);
        }

        /**
         * Chips are rebuilt on every bind from mHistories, so closing a chip only needs to update
         * that list.
         */
        public void setData() {
            chipGroup.removeAllViews();

            ColorStateList iconStateList = ColorStateList.valueOf(
                    ColorTokens.TextColorSecondary.resolveColor(mFXLauncher));
            ColorStateList backgroundStateList = ColorStateListTokens.ChipDarkBackground
                    .resolve(mFXLauncher);
            int textColor = ColorTokens.TextColorPrimary.resolveColor(mFXLauncher);
            // An alpha of 15 out of 255 makes the border about 6% opaque.
            int strokeColor = ColorUtils.setAlphaComponent(
                    ColorTokens.ColorAccent.resolveColor(mFXLauncher), 15);

            for (int i = 0,
                 size = mHistories.size(); i < size; i++) {

                DataItem dataItem = mHistories.get(i);
                Chip chip = (Chip) LayoutInflater.from(mFXLauncher).inflate(
                        R.layout.fx_action_chip_item_layout, chipGroup, false);

                // An entry with null text still adds a chip, but one with no text, tag or
                // listeners.
                if (dataItem.getText() != null) {
                    chip.setText(dataItem.text);
                    chip.setShapeAppearanceModel(mShapeAppearance);
                    chip.setTag(dataItem);

                    chip.setCheckedIcon(null);
                    chip.setChipIcon(mSearchDrawable);
                    chip.setChipBackgroundColor(backgroundStateList);
                    chip.setTextColor(textColor);
                    chip.setChipIconTint(iconStateList);
                    chip.setCloseIconTint(iconStateList);
                    chip.setCloseIconVisible(true);
                    chip.setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
                    if (enableChipBorder) {
                        chip.setChipStrokeWidthResource(R.dimen.stroke_width);
                        chip.setChipStrokeColor(ColorStateList.valueOf(strokeColor));
                    }
                    // Closing a chip removes its view and its entry, so a rebind leaves it out.
                    // When the last chip is gone, the first history row is dropped from the list
                    // and the removal is notified. The stored history entry is then deleted by its
                    // text.
                    chip.setOnCloseIconClickListener(v -> {
                        chipGroup.removeView(v);
                        mHistories.remove(v.getTag());
                        if (chipGroup.getChildCount() == 0) {
                            for (int j = 0, listSize = list.size(); j < listSize; j++) {
                                if (list.get(j).type == HISTORY_VIEW_TYPE) {
                                    list.remove(j);
                                    notifyItemRemoved(j);
                                    break;
                                }
                            }
                        }
                        onChipRemoved((DataItem) v.getTag());
                    });
                    chip.setOnClickListener(onClickListener);
                }
                chipGroup.addView(chip);

            }

        }

        /**
         * Deletes the stored history entry matching the chip's text through the launcher's icon
         * cache.
         */
        private void onChipRemoved(DataItem tag) {
            mFXLauncher.getFxIconCache().deleteSearchHistory(tag.text);
        }
    }

    class NewUpdateNestedViewHolder extends HorizontalNestedRecyclerViewHolder {
        private NewUpdateNestedViewHolder(@NonNull View itemView) {
            super(itemView);
            txtHeader.setText(itemView.getResources().getString(R.string.new_update));
        }

        /**
         * A new nested adapter is made on every bind and given the adapter's shared list, so it
         * shows whatever that list holds at bind time.
         */
        public void setNestedAdapter(ArrayList<FXAppInfo> list) {
            NewUpdateNestedAdapter newUpdateNestedAdapter = new NewUpdateNestedAdapter(mFXLauncher);
            mRecyclerView.setAdapter(newUpdateNestedAdapter);
            newUpdateNestedAdapter.setData(list);
            newUpdateNestedAdapter.setOnIconClickListener(onClickListener);
        }
    }

    class RecentNestedViewHolder extends HorizontalNestedRecyclerViewHolder {

        private RecentNestedViewHolder(@NonNull View itemView) {
            super(itemView);
            txtHeader.setText(itemView.getResources().getString(R.string.recent));
        }

        /**
         * Uses the same nested adapter class as the new-and-updated row, only over the recent
         * list.
         */
        public void setNestedAdapter(ArrayList<FXAppInfo> list) {
            NewUpdateNestedAdapter newUpdateNestedAdapter = new NewUpdateNestedAdapter(mFXLauncher);
            mRecyclerView.setAdapter(newUpdateNestedAdapter);
            newUpdateNestedAdapter.setData(list);
            newUpdateNestedAdapter.setOnIconClickListener(onClickListener);
        }


    }

    class HorizontalNestedViewHolder extends RecyclerView.ViewHolder {

        TextView txtHeader;
        ChipGroup mChipGroup;
        int leftRight;
        int topBottom;

        private HorizontalNestedViewHolder(@NonNull View itemView) {
            super(itemView);
            leftRight = itemView.getResources().getDimensionPixelSize(R.dimen.padding_xlarge);
            topBottom = itemView.getResources().getDimensionPixelSize(R.dimen.padding_xsmall);
            txtHeader = itemView.findViewById(R.id.txtHeader);
            mChipGroup = itemView.findViewById(R.id.chipGroup);
        }

        public void getBackgroundState() {
        }

        /**
         * Category and filter groups share this method; the holder's class decides whether
         * selection is read from the saved filter text or the saved category id.
         */
        public void setNestedAdapter(ArrayList<DataItem> list) {
            mChipGroup.removeAllViews();
            final boolean isFilter = this instanceof FilterChipGroup;
            // With no saved category the default of -1 leaves every chip unchecked, unless some
            // category id is -1. A saved id of 3 checks the chip whose id is 3.
            final int selectedCategoryId = mPref.getInt("category_id", -1);
            final String selectedFilter = mPref.getString("filter_id",
                    mFXLauncher.getString(R.string.all));

            for (int i = 0, size = list.size(); i < size; i++) {

                DataItem dataItem = list.get(i);
                Chip chip = (Chip) mFXLauncher.getLayoutInflater().inflate(R.layout.fx_choice_chip_item_layout, mChipGroup, false);

                // Chips with empty text are still added, but unconfigured and unclickable.
                if (!TextUtils.isEmpty(dataItem.getText())) {
                    chip.setText(dataItem.getText());
                    chip.setCheckable(true);
                    // The checked state is set before the change listener is attached, so
                    // restoring a selection does not write preferences again.
                    chip.setChecked(isFilter ? selectedFilter.equals(dataItem.text) :
                            selectedCategoryId == dataItem.id);
                    chip.setTag(dataItem);
                    chip.setOnClickListener(onClickListener);
                    chip.setChipBackgroundColor(ColorStateListTokens.ChipDarkBackground.
                            resolve(mFXLauncher));
                    chip.setTextColor(ColorTokens.TextColorPrimary.
                            resolveColor(mFXLauncher));
                    chip.setMinWidth(mFXLauncher.getResources().getDimensionPixelSize(
                            R.dimen.chip_min_width));
                    chip.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    chip.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        // Only a chip becoming checked writes a preference; unchecking leaves the
                        // saved choice as it was.
                        if (buttonView.getTag() != null && isChecked) {
                            DataItem checkedItem = (DataItem) buttonView.getTag();
                            if (isFilter) {
                                mPref.edit().putString("filter_id", checkedItem.text).apply();
                            } else {
                                // Category id and name are written in two separate edits.
                                mPref.edit().putInt("category_id", checkedItem.id).apply();
                                mPref.edit().putString("category_name", checkedItem.text).apply();
                            }
                        }
                    });
                }
                mChipGroup.addView(chip);
            }
        }
    }

    /**
     * Differs from CategoryChipGroup only by class, which setNestedAdapter checks to use the
     * filter preference, and by keeping the layout's header text.
     */
    class FilterChipGroup extends HorizontalNestedViewHolder {
        private FilterChipGroup(@NonNull View itemView) {
            super(itemView);
        }
    }

    class CategoryChipGroup extends HorizontalNestedViewHolder {
        private CategoryChipGroup(@NonNull View itemView) {
            super(itemView);
            txtHeader.setText(R.string.category);
        }
    }

    public class SearchAppsViewHolder extends RecyclerView.ViewHolder {
        FXBubbleTextView icon;

        int spanColor;

        public SearchAppsViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);

            // The height is set once at creation, so a later change to the cell height only
            // reaches newly created holders.
            icon.getLayoutParams().height = fxDeviceProfile.getAllAppsCellHeight();

            int padding = itemView.getResources().getDimensionPixelSize(R.dimen.padding_small);

            icon.setPadding(padding, 0, padding, 0);
            spanColor = ColorTokens.ColorAccent.resolveColor(mFXLauncher);
        }

        public void setAppInfo(FXAppInfo fxAppInfo) {
            // With a null app info or null title the recycled icon is left showing whatever it
            // showed before.
            if (fxAppInfo != null) {
                if (fxAppInfo.title != null) {
                    icon.setOnClickListener(onClickListener);
                    icon.setOnLongClickListener(mOnSearchIconLongClickListener);
                    icon.setLongPressTimeoutFactor(1f);
                    icon.reset();
                    icon.applyFromApplicationInfo(fxAppInfo);
                    // Highlights the current query within the title using the accent color.
                    FXUtilities.highlightText(fxAppInfo.title.toString(), query, icon, spanColor);
                }
            }
        }
    }

    class AllAppsViewHolder extends RecyclerView.ViewHolder {
        BubbleTextView icon;
        FXDeviceProfile profile;

        public AllAppsViewHolder(@NonNull View itemView) {
            super(itemView);
            // The inflated layout's root must itself be a BubbleTextView for this cast to succeed.
            icon = (BubbleTextView) itemView;
            profile = (FXDeviceProfile) mFXLauncher.getDeviceProfile();
        }

        public void setAppInfo(FXAppInfo fxAppInfo) {
            icon.setOnClickListener(onClickListener);
            icon.setOnLongClickListener(mOnSearchIconLongClickListener);
            icon.setLongPressTimeoutFactor(1f);
            icon.setTextColor(ColorTokens.TextColorSecondary.resolveColor(mFXLauncher));
            // Unlike SearchAppsViewHolder, the cell height is applied again on every bind.
            icon.getLayoutParams().height = profile.getAllAppsCellHeight();
            icon.reset();
            icon.applyFromApplicationInfo(fxAppInfo);
        }
    }

    /**
     * Spaces items in a horizontal row so the edges get full padding and neighbours share half of
     * it.
     */
    static class HorizontalItemDecoration extends RecyclerView.ItemDecoration {

        private final int mLeftRight;
        private final int mTopBottom;

        public HorizontalItemDecoration(int leftRight, int topBottom) {
            mLeftRight = leftRight;
            mTopBottom = topBottom;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // With leftRight 16 in left-to-right layout, the first item gets left 16, middle items
            // left 8, and the last item also gets right 16; right-to-left mirrors this.
            int position = parent.getChildViewHolder(view).getBindingAdapterPosition();
            // The count comes from the RecyclerView state, so it tracks the nested adapter
            // currently attached.
            int count = state.getItemCount();
            if (Utilities.isRtl(parent.getResources())) {
                outRect.left = position == count - 1 ? mLeftRight : 0;
                outRect.right = position > 0 ? mLeftRight / 2 : mLeftRight;
            } else {
                outRect.left = position > 0 ? mLeftRight / 2 : mLeftRight;
                outRect.right = position == count - 1 ? mLeftRight : 0;
            }
            outRect.top = mTopBottom;
            outRect.bottom = mTopBottom;
        }
    }

    class HorizontalNestedRecyclerViewHolder extends RecyclerView.ViewHolder {
        RecyclerView mRecyclerView;
        int leftRight;
        int topBottom;
        TextView txtHeader;

        private HorizontalNestedRecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            leftRight = itemView.getResources().getDimensionPixelSize(R.dimen.padding_large);
            topBottom = 0;
            mRecyclerView = itemView.findViewById(R.id.rvPopular);
            txtHeader = itemView.findViewById(R.id.txtHeader);
            txtHeader.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    fxDeviceProfile.getHeaderTextSize());
            txtHeader.setTextColor(ColorTokens.TextColorSecondary.resolveColor(mFXLauncher));
            mRecyclerView.setLayoutManager(
                    new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
            // The decoration is added once here; adding it on each bind would stack offsets.
            mRecyclerView.addItemDecoration(new HorizontalItemDecoration(leftRight, topBottom));
            mRecyclerView.setHasFixedSize(true);
            // Each nested row gets its own pool, so its item views are not shared with other rows.
            mRecyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        }
    }

    class HeaderTitleViewHolder extends RecyclerView.ViewHolder {
        FXDeviceProfile profile = (FXDeviceProfile) mFXLauncher.getDeviceProfile();
        TextView txtHeader;

        public HeaderTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            txtHeader = itemView.findViewById(R.id.txtHeader);
            txtHeader.setTextColor(ColorTokens.TextColorSecondary.resolveColor(mFXLauncher));
        }

        /**
         * The text size is applied on each bind from the adapter's device profile, not from this
         * holder's own profile field.
         */
        public void setTitle(String title) {
            txtHeader.setText(title);
            txtHeader.setTextSize(TypedValue.COMPLEX_UNIT_PX, fxDeviceProfile.getHeaderTextSize());
        }
    }

    class DividerViewHolder extends RecyclerView.ViewHolder {
        View root;

        public DividerViewHolder(@NonNull View itemView) {
            super(itemView);
            root = itemView;
        }

        public void setBackground() {
            // An alpha of 25 out of 255 draws the divider at about 10% of the primary text color,
            // with a new drawable made on each bind.
            root.setBackground(new ColorDrawable(ColorUtils.setAlphaComponent(ColorTokens.TextColorPrimary.resolveColor(mFXLauncher), 25)));
        }
    }
}
