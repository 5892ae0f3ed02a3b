// Stand-in for the base launcher framework's PageIndicatorDots: one dot a page, the current one
// filled.
package com.android.launcher3.pageindicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorDots extends View implements PageIndicator {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mNumPages;
    private int mActivePage;

    public PageIndicatorDots(Context context) {
        this(context, null);
    }

    public PageIndicatorDots(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicatorDots(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.WHITE);
    }

    @Override
    public void setScroll(int currentScroll, int totalScroll) {
        if (mNumPages > 1 && totalScroll > 0) {
            setActiveMarker(Math.round((float) currentScroll / totalScroll * (mNumPages - 1)));
        }
    }

    @Override
    public void setActiveMarker(int activePage) {
        mActivePage = activePage;
        invalidate();
    }

    @Override
    public void setMarkersCount(int numMarkers) {
        mNumPages = numMarkers;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 4f, gap = r * 3;
        float x = getWidth() / 2f - (mNumPages - 1) * gap / 2;
        for (int i = 0; i < mNumPages; i++) {
            // Fixed white with the active dot opaque; the framework's dots take colours from the
            // theme and animate the active one between pages.
            mPaint.setAlpha(i == mActivePage ? 255 : 100);
            canvas.drawCircle(x + i * gap, getHeight() / 2f, r, mPaint);
        }
    }
}
