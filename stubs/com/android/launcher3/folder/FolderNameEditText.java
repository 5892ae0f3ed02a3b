// Stand-in for the base launcher framework's FolderNameEditText: a plain view so the project's layouts inflate.
package com.android.launcher3.folder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class FolderNameEditText extends EditText {
    public FolderNameEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
