// Stand-in for the base launcher framework's AllAppsContainerView: the all-apps panel; it takes
// the window insets and decides when a touch scrolls the panel itself.
package com.android.launcher3.allapps;

import android.content.Context;
import android.graphics.Rect;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.Insettable;
import com.android.launcher3.views.ScrimView;

public class AllAppsContainerView extends FrameLayout implements Insettable, ScrimView.ScrimDrawingController {
    protected final Rect mInsets = new Rect();
    protected View.OnTouchListener mTouchHandler;

    public AllAppsContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AllAppsContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setupHeader();
    }

    public void setupHeader() {
    }

    @Override
    public void setInsets(Rect insets) {
        // This stub only stores the insets, while the real panel also applies them to its padding
        // and layout.
        mInsets.set(insets);
    }

    protected void rebindAdapters(boolean showTabs, boolean force) {
    }

    public void onAppsUpdated() {
    }

    /** True when a vertical drag should move the whole panel rather than its content. */
    public boolean shouldContainerScroll(MotionEvent ev) {
        // Always true in this stub; the real panel returns false when its list can still scroll up
        // or the touch is on its scroll bar.
        return true;
    }

    public View getContentView() {
        return this;
    }

    public void reset(boolean animate) {
    }

    public void replaceRVContainer(boolean animate) {
    }

    public void fxDispatchRestoreInstanceState(SparseArray<Parcelable> container) {
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        super.dispatchRestoreInstanceState(container);
        fxDispatchRestoreInstanceState(container);
    }

    public int getCurrentPage() {
        return 0;
    }

    public void updateHeaderScroll(int scrolledOffset) {
    }

    public RecyclerView.EdgeEffectFactory createEdgeEffectFactory() {
        return new RecyclerView.EdgeEffectFactory();
    }
}
