// Stand-in for the base launcher framework's WidgetsRecommendationTableLayout: a plain view so the project's layouts inflate.
package com.android.launcher3.widget.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TableLayout;

public class WidgetsRecommendationTableLayout extends TableLayout {
    public WidgetsRecommendationTableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
