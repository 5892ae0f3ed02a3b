// Stand-in for the base launcher framework's AlphabeticalAppsList: the store's apps, filtered and
// sorted by name, as the rows of the all-apps grid.
package com.android.launcher3.allapps;

import android.content.Context;

import com.android.launcher3.BaseDraggingActivity;
import com.android.launcher3.model.data.AppInfo;
import com.android.launcher3.util.ItemInfoMatcher;
import com.android.launcher3.util.LabelComparator;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class AlphabeticalAppsList implements AllAppsStore.OnUpdateListener {
    protected final BaseDraggingActivity mLauncher;
    protected final AllAppsStore mAllAppsStore;
    protected final ArrayList<AppInfo> mApps = new ArrayList<>();
    protected final ArrayList<AllAppsGridAdapter.AdapterItem> mAdapterItems = new ArrayList<>();
    protected final Comparator<AppInfo> mAppNameComparator = new Comparator<AppInfo>() {
        private final LabelComparator mLabelComparator = new LabelComparator();

        @Override
        public int compare(AppInfo a, AppInfo b) {
            int result = mLabelComparator.compare(String.valueOf(a.title), String.valueOf(b.title));
            return result != 0 ? result : AppInfo.COMPONENT_KEY_COMPARATOR.compare(a, b);
        }
    };
    private ItemInfoMatcher mItemFilter;
    private AllAppsGridAdapter mAdapter;

    /**
     * adapterProvider is ignored in this stub; the framework's list keeps it to add the work
     * profile's rows.
     */
    public AlphabeticalAppsList(Context context, AllAppsStore appsStore, WorkAdapterProvider adapterProvider) {
        mLauncher = (BaseDraggingActivity) BaseDraggingActivity.fromContext(context);
        mAllAppsStore = appsStore;
        mAllAppsStore.addUpdateListener(this);
    }

    public void updateItemFilter(ItemInfoMatcher itemFilter) {
        mItemFilter = itemFilter;
        onAppsUpdated();
    }

    public void setAdapter(AllAppsGridAdapter adapter) {
        mAdapter = adapter;
    }

    public List<AllAppsGridAdapter.AdapterItem> getAdapterItems() {
        return mAdapterItems;
    }

    @Override
    public void onAppsUpdated() {
        mApps.clear();
        for (AppInfo app : mAllAppsStore.getApps()) {
            if (mItemFilter == null || mItemFilter.matches(app, app.componentName)) mApps.add(app);
        }
        mApps.sort(mAppNameComparator);
        updateAdapterItems();
    }

    public void updateAdapterItems() {
        refillAdapterItems();
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }

    protected void refillAdapterItems() {
        // Only one app item per app is made here; the framework's list also builds the
        // fast-scroller sections from the section names.
        mAdapterItems.clear();
        for (int i = 0; i < mApps.size(); i++) {
            AppInfo info = mApps.get(i);
            mAdapterItems.add(AllAppsGridAdapter.AdapterItem.asApp(i, info.sectionName, info, i));
        }
    }
}
