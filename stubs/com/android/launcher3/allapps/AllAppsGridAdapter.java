// Stand-in for the base launcher framework's AllAppsGridAdapter: the all-apps grid, one icon a
// cell and full-width rows for everything else.
package com.android.launcher3.allapps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.BaseDraggingActivity;
import com.android.launcher3.BubbleTextView;
import com.android.launcher3.R;
import com.android.launcher3.model.data.AppInfo;
import com.android.launcher3.touch.ItemLongClickListener;

public class AllAppsGridAdapter extends RecyclerView.Adapter<AllAppsGridAdapter.ViewHolder> {
    public static final int VIEW_TYPE_ICON = 1 << 1;

    protected final BaseDraggingActivity mLauncher;
    protected final LayoutInflater mLayoutInflater;
    protected final AlphabeticalAppsList mApps;
    protected final BaseAdapterProvider[] mAdapterProviders;
    protected AppsGridLayoutManager mGridLayoutMgr;
    protected final GridSpanSizer mGridSizer = new GridSpanSizer();
    protected int mAppsPerRow;

    public AllAppsGridAdapter(BaseDraggingActivity launcher, LayoutInflater inflater,
            AlphabeticalAppsList apps, BaseAdapterProvider[] adapterProviders) {
        mLauncher = launcher;
        mLayoutInflater = inflater;
        mApps = apps;
        mAdapterProviders = adapterProviders;
        mGridLayoutMgr = new AppsGridLayoutManager(launcher);
        mGridLayoutMgr.setSpanSizeLookup(mGridSizer);
    }

    public void setAppsPerRow(int appsPerRow) {
        mAppsPerRow = appsPerRow;
        mGridLayoutMgr.setSpanCount(appsPerRow);
    }

    public GridLayoutManager getLayoutManager() {
        return mGridLayoutMgr;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ICON) {
            BubbleTextView icon = (BubbleTextView) mLayoutInflater.inflate(R.layout.fx_all_apps_icon, parent, false);
            icon.setOnClickListener(mLauncher.getItemOnClickListener());
            icon.setOnLongClickListener(ItemLongClickListener.INSTANCE_ALL_APPS);
            return new ViewHolder(icon);
        }
        for (BaseAdapterProvider provider : mAdapterProviders) {
            if (provider != null && provider.isViewSupported(viewType)) {
                return provider.onCreateViewHolder(mLayoutInflater, parent, viewType);
            }
        }
        throw new IllegalArgumentException("Unexpected view type " + viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (holder.getItemViewType() == VIEW_TYPE_ICON) {
            BubbleTextView icon = (BubbleTextView) holder.itemView;
            icon.reset();
            icon.applyFromApplicationInfo(mApps.getAdapterItems().get(position).itemInfo);
            return;
        }
        for (BaseAdapterProvider provider : mAdapterProviders) {
            if (provider != null && provider.isViewSupported(holder.getItemViewType())) {
                provider.onBindView(holder, position);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mApps.getAdapterItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        return mApps.getAdapterItems().get(position).viewType;
    }

    /** A view of the grid. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View v) {
            super(v);
        }
    }

    /** One row item: an app icon or another view type. */
    public static class AdapterItem {
        public int position;
        public int viewType;
        public AppInfo itemInfo;

        public static AdapterItem asApp(int pos, String sectionName, AppInfo appInfo, int appIndex) {
            // sectionName and appIndex are dropped in this stub, while the real AdapterItem keeps
            // both.
            AdapterItem item = new AdapterItem();
            item.viewType = VIEW_TYPE_ICON;
            item.position = pos;
            item.itemInfo = appInfo;
            return item;
        }
    }

    /** The grid's layout manager. */
    public class AppsGridLayoutManager extends GridLayoutManager {
        public AppsGridLayoutManager(Context context) {
            super(context, 1, GridLayoutManager.VERTICAL, false);
        }
    }

    /** Icons take one cell, other rows the whole width. */
    public class GridSpanSizer extends GridLayoutManager.SpanSizeLookup {
        @Override
        public int getSpanSize(int position) {
            return getItemViewType(position) == VIEW_TYPE_ICON ? 1 : Math.max(1, mAppsPerRow);
        }
    }
}
