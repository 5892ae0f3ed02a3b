// Stand-in for the base launcher framework's FloatingRotationButtonView: a plain view so the project's layouts inflate.
package com.android.systemui.shared.rotation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class FloatingRotationButtonView extends ImageView {
    public FloatingRotationButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
