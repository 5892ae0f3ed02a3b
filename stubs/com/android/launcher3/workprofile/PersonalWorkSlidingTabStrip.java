// Stand-in for the base launcher framework's PersonalWorkSlidingTabStrip: a plain view so the project's layouts inflate.
package com.android.launcher3.workprofile;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PersonalWorkSlidingTabStrip extends LinearLayout {
    public PersonalWorkSlidingTabStrip(Context context) {
        super(context);
    }

    public PersonalWorkSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PersonalWorkSlidingTabStrip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
