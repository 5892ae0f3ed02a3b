// Stand-in for the base launcher framework's Hotseat: the row of icons at the bottom of the home
// screen, with the search bar view (mQsb) it can show.
package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Hotseat extends CellLayout {
    protected final View mQsb;

    public Hotseat(Context context) {
        this(context, null);
    }

    public Hotseat(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Hotseat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mQsb = new View(context);
    }

    /**
     * hasVerticalHotseat is ignored, unlike Launcher3, which also resets the grid to one column or
     * one row of numShownHotseatIcons.
     */
    public void resetLayout(boolean hasVerticalHotseat) {
        removeAllViewsInLayout();
    }
}
