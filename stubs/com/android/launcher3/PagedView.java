// Stand-in for the base launcher framework's PagedView: pages side by side, one screen wide each,
// scrolled one page at a time, with a page indicator.
package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.android.launcher3.pageindicators.PageIndicator;

public class PagedView<T extends View & PageIndicator> extends ViewGroup {
    protected T mPageIndicator;
    protected int mMaxScroll;
    protected int mCurrentPage;
    protected int mNextPage = -1;

    public PagedView(Context context) {
        this(context, null);
    }

    public PagedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Finds the page indicator in the given parent (by the id the indicator's layout gives). */
    public void initParentViews(View parent) {
        // This stub never looks the indicator up, so mPageIndicator stays null unless a subclass
        // sets it; the real PagedView finds it in parent by its id before it sets the marker
        // count.
        if (mPageIndicator != null) mPageIndicator.setMarkersCount(getChildCount());
    }

    public View getPageAt(int index) {
        return getChildAt(index);
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    public int getNextPage() {
        return mNextPage != -1 ? mNextPage : mCurrentPage;
    }

    public void snapToPage(int page) {
        // Jumps straight to the page, while the real PagedView animates the scroll and keeps
        // mNextPage set until the scroll settles.
        mCurrentPage = Math.max(0, Math.min(page, getChildCount() - 1));
        mNextPage = -1;
        scrollTo(mCurrentPage * getWidth(), 0);
        if (mPageIndicator != null) mPageIndicator.setActiveMarker(mCurrentPage);
    }

    public void snapToPageImmediately(int page) {
        snapToPage(page);
    }

    protected boolean canScroll(float absVScroll, float absHScroll) {
        return true;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (mPageIndicator != null) mPageIndicator.setMarkersCount(getChildCount());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec), height = MeasureSpec.getSize(heightMeasureSpec);
        int childW = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int childH = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.AT_MOST);
        int maxH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childW, childH);
            maxH = Math.max(maxH, getChildAt(i).getMeasuredHeight());
        }
        setMeasuredDimension(width, MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? height : maxH + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = i * width + getPaddingLeft();
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(),
                    getPaddingTop() + child.getMeasuredHeight());
        }
        mMaxScroll = Math.max(0, (getChildCount() - 1) * width);
    }
}
