// Stand-in for the base launcher framework's BaseAdapterProvider: adds view types to the all-apps
// grid.
package com.android.launcher3.allapps;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class BaseAdapterProvider {
    public abstract boolean isViewSupported(int viewType);

    public abstract AllAppsGridAdapter.ViewHolder onCreateViewHolder(LayoutInflater inflater,
            ViewGroup parent, int viewType);

    public abstract void onBindView(AllAppsGridAdapter.ViewHolder holder, int position);
}
