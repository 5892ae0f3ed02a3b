// Stand-in for the base launcher framework's FolderPagedView: a plain view so the project's layouts inflate.
package com.android.launcher3.folder;

import android.content.Context;
import android.util.AttributeSet;

import com.android.launcher3.PagedView;
import com.android.launcher3.pageindicators.PageIndicatorDots;

public class FolderPagedView extends PagedView<PageIndicatorDots> {
    public FolderPagedView(Context context) {
        super(context);
    }

    public FolderPagedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FolderPagedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
