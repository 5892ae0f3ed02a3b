/*
 * Extends the launcher's all-apps grid adapter with three more row kinds: an all-apps section
 * header, a pinned-apps header and a divider. Each is inflated from its own layout and coloured
 * with the app's colour tokens. Rows come from the apps list's adapter items, and the nested
 * FXAdapterItem factories build items that carry these view types, header text and a top margin.
 * The constructor installs its own grid layout manager and sets the column count from the device
 * profile before any row is laid out.
 */
package com.java.fxlauncher.allapps;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.launcher3.BaseDraggingActivity;
import com.android.launcher3.BubbleTextView;
import com.android.launcher3.allapps.AllAppsGridAdapter;
import com.android.launcher3.allapps.AlphabeticalAppsList;
import com.android.launcher3.allapps.BaseAdapterProvider;
import com.google.android.material.textview.MaterialTextView;
import com.java.fxlauncher.FXDeviceProfile;
import com.java.fxlauncher.FXLauncher;
import com.java.fxlauncher.R;
import com.java.fxlauncher.theme.ColorTokens;

public class FXAllAppsGridAdapter extends AllAppsGridAdapter {

    /**
     * These ids are matched by value alongside the base adapter's view types, so they must not
     * equal any of them.
     */
    public static final int VIEW_TYPE_ALL_APPS_HEADER = 1010;
    public static final int VIEW_TYPE_PINNED_HEADER = 1011;
    public static final int VIEW_TYPE_DIVIDER_PINNED = 1012;
    /**
     * A single header background instance is shared by every all-apps header row and tinted once
     * with the accent colour.
     */
    LayerDrawable drawable;
    int bottom;
    private final FXLauncher mFxLauncher;
    private final FXDeviceProfile mFXProfile;

    public FXAllAppsGridAdapter(BaseDraggingActivity launcher,
                                LayoutInflater inflater,
                                AlphabeticalAppsList apps,
                                BaseAdapterProvider[] adapterProviders) {
        super(launcher, inflater, apps, adapterProviders);
        mFxLauncher = (FXLauncher) launcher;
        mFXProfile = (FXDeviceProfile) mFxLauncher.getDeviceProfile();
        bottom = mFxLauncher.getDragLayer().getInsets().bottom;
        // Replaces the base layout manager, so the base span lookup has to be attached again to
        // the new one.
        mGridLayoutMgr = new FXAppsGridLayoutManager(launcher);
        mGridLayoutMgr.setSpanSizeLookup(mGridSizer);
        // The number of columns is the profile's all-apps column count.
        setAppsPerRow(mFXProfile.inv.numAllAppsColumns);
        drawable = (LayerDrawable) ContextCompat.getDrawable(mFxLauncher, R.drawable.fx_all_apps_header_bg);
        // The cast assumes the background layer is a GradientDrawable; if the drawable is missing,
        // header rows get a null background.
        if (drawable != null) {
            ((GradientDrawable) drawable.findDrawableByLayerId(R.id.background_id)).setColor(ColorTokens.ColorAccent.resolveColor(mFxLauncher));
        }
    }

    @Override
    public AllAppsGridAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Icon rows reuse the base holder but take the secondary text colour and the profile's
        // all-apps cell height.
        if (viewType == AllAppsGridAdapter.VIEW_TYPE_ICON) {
            AllAppsGridAdapter.ViewHolder holder = super.onCreateViewHolder(parent, viewType);
            BubbleTextView iconView = ((BubbleTextView) holder.itemView);
            iconView.setTextColor(ColorTokens.TextColorSecondary.resolveColor(mFxLauncher));
            iconView.getLayoutParams().height = mFXProfile.getAllAppsCellHeight();
            return holder;
        } else if (viewType == VIEW_TYPE_ALL_APPS_HEADER) {
            BubbleTextView tv = (BubbleTextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.fx_all_apps_header, parent, false);
            tv.setTextColor(ColorTokens.TextColorSecondary.resolveColor(mFxLauncher));
            return new AllAppsGridAdapter.ViewHolder(tv);
        } else if (viewType == VIEW_TYPE_PINNED_HEADER) {
            MaterialTextView tv = (MaterialTextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.fx_pinned_apps_header, parent, false);
            tv.setTextColor(ColorTokens.TextColorSecondary.resolveColor(mFxLauncher));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFXProfile.freqAppsTextSizePx);
            return new AllAppsGridAdapter.ViewHolder(tv);
        } else if (viewType == VIEW_TYPE_DIVIDER_PINNED) {
            return new AllAppsGridAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.all_apps_divider, parent, false));
        }
        // Any type not handled above is created by the base adapter.
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final AllAppsGridAdapter.ViewHolder holder, final int position) {
        // Position indexes the list's adapter items, so that list must match what the RecyclerView
        // was told about.
        AllAppsGridAdapter.AdapterItem item = mApps.getAdapterItems().get(position);
        if (holder.getItemViewType() == VIEW_TYPE_ALL_APPS_HEADER) {
            TextView tv = (TextView) holder.itemView;
            // Text and background are set only for an FXAdapterItem; a plain item with this type
            // keeps whatever the recycled view last showed.
            if (item instanceof FXAdapterItem) {
                tv.setText(((FXAdapterItem) item).header);
                tv.setBackground(drawable);
            }
        } else if (holder.getItemViewType() == VIEW_TYPE_PINNED_HEADER) {
            TextView tv = (TextView) holder.itemView;
            if (item instanceof FXAdapterItem) {
                FXAdapterItem fxItem = (FXAdapterItem) item;
                tv.setText(fxItem.header);
                ((GridLayoutManager.LayoutParams) tv.getLayoutParams()).topMargin = fxItem.marginTop;
            }
        } else {
            // Divider and icon rows both go to the base bind.
            super.onBindViewHolder(holder, position);
        }
    }

    /**
     * This inner, non-static manager is tied to its adapter and is a separate class from the
     * top-level FXAppsGridLayoutManager of the same name.
     */
    public class FXAppsGridLayoutManager extends AppsGridLayoutManager {

        public FXAppsGridLayoutManager(Context context) {
            super(context);
        }
    }

    /**
     * An adapter item with header text and a top margin, which default to an empty string and 0.
     */
    public static class FXAdapterItem extends AdapterItem {
        public String header = "";
        public int marginTop = 0;

        /**
         * For example, asAllAppsHeader(5, "A") gives an item at position 5 that binds as a section
         * header showing A.
         */
        public static AdapterItem asAllAppsHeader(int pos, String header) {
            FXAdapterItem item = new FXAdapterItem();
            item.viewType = FXAllAppsGridAdapter.VIEW_TYPE_ALL_APPS_HEADER;
            item.position = pos;
            item.header = header;
            return item;
        }

        public static AdapterItem asPinnedAppsHeader(int pos, String header, int margin) {
            FXAdapterItem item = new FXAdapterItem();
            item.viewType = FXAllAppsGridAdapter.VIEW_TYPE_PINNED_HEADER;
            item.position = pos;
            item.header = header;
            item.marginTop = margin;
            return item;
        }

        /**
         * The divider needs neither field, so a plain AdapterItem carries only its view type and
         * position.
         */
        public static AdapterItem asAppsDivider(int pos) {
            AdapterItem item = new AdapterItem();
            item.viewType = FXAllAppsGridAdapter.VIEW_TYPE_DIVIDER_PINNED;
            item.position = pos;
            return item;
        }
    }
}
