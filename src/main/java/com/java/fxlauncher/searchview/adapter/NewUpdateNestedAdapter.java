/*
 * Shows a list of apps as launcher icons in a RecyclerView. setData replaces the adapter's own
 * list and redraws every row. Each bound icon gets the shared click listener and the all-apps
 * long-press popup.
 */
package com.java.fxlauncher.searchview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.BubbleTextView;
import com.java.fxlauncher.FXLauncher;
import com.java.fxlauncher.R;
import com.java.fxlauncher.model.data.FXAppInfo;
import com.java.fxlauncher.theme.ColorTokens;
import com.java.fxlauncher.touch.FXItemLongClickListener;

import java.util.ArrayList;

/**
 * A horizontal row of app icons in the search view (recent apps, new or updated apps).
 */
public class NewUpdateNestedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final FXLauncher mLauncher;
    private final ArrayList<FXAppInfo> mApps = new ArrayList<>();
    private View.OnClickListener mOnIconClickListener;

    public NewUpdateNestedAdapter(FXLauncher launcher) {
        mLauncher = launcher;
    }

    /**
     * Copies into the adapter's own list, so later changes to the caller's list show only after
     * the next setData.
     */
    public void setData(ArrayList<FXAppInfo> apps) {
        mApps.clear();
        mApps.addAll(apps);
        notifyDataSetChanged();
    }

    /**
     * Applied during binding, so icons that are already bound keep the previous listener until
     * they are bound again.
     */
    public void setOnIconClickListener(View.OnClickListener listener) {
        mOnIconClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BubbleTextView icon = (BubbleTextView) LayoutInflater.from(mLauncher)
                .inflate(R.layout.fx_all_apps_icon, parent, false);
        icon.setTextColor(ColorTokens.TextColorSecondary.resolveColor(mLauncher));
        // The colour and long-click handler are set once per created view, since they are the same
        // for every app.
        icon.setOnLongClickListener(FXItemLongClickListener.INSTANCE_SEARCH_APPS);
        return new RecyclerView.ViewHolder(icon) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BubbleTextView icon = (BubbleTextView) holder.itemView;
        // Views are recycled, so reset is called before the new app is applied to a view that may
        // still show an earlier one.
        icon.reset();
        icon.applyFromApplicationInfo(mApps.get(position));
        icon.setOnClickListener(mOnIconClickListener);
    }

    @Override
    public int getItemCount() {
        return mApps.size();
    }
}
