/*
 * Subclass of the launcher's personal and work tab strip with no behaviour of its own; its three
 * constructors forward unchanged, so layouts can inflate it with attributes and a default style.
 */
package com.java.fxlauncher.workprofile;

import android.content.Context;
import android.util.AttributeSet;

import com.android.launcher3.workprofile.PersonalWorkSlidingTabStrip;

public class FXPersonalWorkSlidingTabStrip extends PersonalWorkSlidingTabStrip {
    public FXPersonalWorkSlidingTabStrip(Context context) {
        super(context);
    }

    public FXPersonalWorkSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FXPersonalWorkSlidingTabStrip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
