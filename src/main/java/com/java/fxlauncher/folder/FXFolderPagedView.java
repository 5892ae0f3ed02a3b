/*
 * A FolderPagedView that adds only the three standard view constructors. Each forwards its
 * arguments unchanged to the superclass.
 */
package com.java.fxlauncher.folder;

import android.content.Context;
import android.util.AttributeSet;

import com.android.launcher3.folder.FolderPagedView;

public class FXFolderPagedView extends FolderPagedView {
    public FXFolderPagedView(Context context) {
        super(context);
    }

    public FXFolderPagedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FXFolderPagedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
