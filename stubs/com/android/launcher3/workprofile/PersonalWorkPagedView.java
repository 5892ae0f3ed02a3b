// Stand-in for the base launcher framework's PersonalWorkPagedView: a plain view so the project's layouts inflate.
package com.android.launcher3.workprofile;

import android.content.Context;
import android.util.AttributeSet;

import com.android.launcher3.PagedView;

public class PersonalWorkPagedView extends PagedView<PersonalWorkSlidingTabStrip> {
    public PersonalWorkPagedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
