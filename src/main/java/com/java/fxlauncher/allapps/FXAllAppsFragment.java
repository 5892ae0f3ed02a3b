/*
 * Hosts one all-apps list page. After inflation it connects a RecyclerView to a private app store,
 * an alphabetical list built over that store, and a grid adapter with a search adapter provider.
 * Callers push apps through setApps, call filter to rebuild the adapter items, and can look up a
 * stored app by component key.
 */
package com.java.fxlauncher.allapps;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.Launcher;
import com.android.launcher3.allapps.BaseAdapterProvider;
import com.android.launcher3.keyboard.FocusedItemDecorator;
import com.android.launcher3.model.data.AppInfo;
import com.android.launcher3.util.ComponentKey;
import com.java.fxlauncher.FXLauncher;
import com.java.fxlauncher.R;
import com.java.fxlauncher.model.data.FXAppInfo;

public class FXAllAppsFragment extends FrameLayout {

    private final FXAllAppsStore mAllAppsStore = new FXAllAppsStore();
    RecyclerView mRv;
    FXLauncher mLauncher;
    public LinearLayoutManager layoutManager;
    public FXAllAppsGridAdapter adapter;
    public FXAlphabeticalAppsList appsList;

    public FXAllAppsFragment(@NonNull Context context) {
        this(context, null);
    }

    public FXAllAppsFragment(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mLauncher = (FXLauncher) Launcher.getLauncher(context);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mRv = findViewById(R.id.apps_list_view);
        // The edge effect factory comes from the launcher's apps view, so mAppsView must already
        // exist when this page inflates.
        mRv.setEdgeEffectFactory(mLauncher.mAppsView.createEdgeEffectFactory());

        // The store gets the list view before any apps arrive, so notification-dot updates can
        // reach its visible icons.
        mAllAppsStore.setRv(mRv);
        appsList = new FXAlphabeticalAppsList(mLauncher, mAllAppsStore, null);

        adapter = new FXAllAppsGridAdapter(mLauncher, getLayoutInflater(), appsList,
                new BaseAdapterProvider[]{mLauncher.createSearchAdapterProvider(null)});
        // The list and the adapter refer to each other, so the list receives the adapter only
        // after both are built.
        appsList.setAdapter(adapter);
        // Uses the adapter's own grid layout manager, so the column count and span lookup set in
        // the adapter apply here.
        layoutManager = adapter.getLayoutManager();

        mRv.setLayoutManager(layoutManager);
        mRv.setAdapter(adapter);
        mRv.setHasFixedSize(true);
        mRv.setItemAnimator(new DefaultItemAnimator());
        mRv.addItemDecoration(new FocusedItemDecorator(mRv));
    }

    public void setApps(AppInfo[] apps, int flags) {
        mAllAppsStore.setApps(apps, flags);
    }

    public void filter() {
        // Rebuilds the adapter items from the store's current apps.
        appsList.updateAdapterItems();
    }

    public void applyPadding(Rect insets) {
        mRv.setPadding(insets.left, insets.top, insets.right, insets.bottom);
    }

    /**
     *  Returns the app info stored for the given {@link ComponentKey}.
     */
    public FXAppInfo getAppInfo(ComponentKey componentKey) {
        // The cast assumes every stored app is an FXAppInfo; any other AppInfo type throws
        // ClassCastException, while a missing key still returns whatever the store gives back.
        return (FXAppInfo) mAllAppsStore.getApp(componentKey);
    }

    public LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(getContext());
    }

    public RecyclerView getRv() {
        return mRv;
    }
}
