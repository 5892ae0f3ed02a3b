// Stand-in for the base launcher framework's Hotseat: a plain view so the project's layouts inflate.
package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;

public class Hotseat extends CellLayout {
    public Hotseat(Context context) {
        super(context);
    }

    public Hotseat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Hotseat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
