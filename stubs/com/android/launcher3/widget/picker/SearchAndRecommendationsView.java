// Stand-in for the base launcher framework's SearchAndRecommendationsView: a plain view so the project's layouts inflate.
package com.android.launcher3.widget.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SearchAndRecommendationsView extends LinearLayout {
    public SearchAndRecommendationsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
