// Stand-in for the base launcher framework's PredictionRowView: a plain view so the project's layouts inflate.
package com.android.launcher3.appprediction;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PredictionRowView extends LinearLayout {
    public PredictionRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
