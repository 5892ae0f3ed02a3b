// Stand-in for the base launcher framework's IconView: a plain view so the project's layouts inflate.
package com.android.quickstep.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class IconView extends View {
    public IconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
