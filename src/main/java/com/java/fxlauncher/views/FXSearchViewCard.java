// The view the project's layouts inflate; its behaviour comes with the launcher core.
package com.java.fxlauncher.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class FXSearchViewCard extends CardView {
    public FXSearchViewCard(Context context) {
        super(context);
    }

    public FXSearchViewCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FXSearchViewCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
