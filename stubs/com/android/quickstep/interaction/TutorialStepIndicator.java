// Stand-in for the base launcher framework's TutorialStepIndicator: a plain view so the project's layouts inflate.
package com.android.quickstep.interaction;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TutorialStepIndicator extends LinearLayout {
    public TutorialStepIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
