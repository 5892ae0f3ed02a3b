// Stand-in for the base launcher framework's DeepShortcutTextView: a plain view so the project's layouts inflate.
package com.android.launcher3.shortcuts;

import android.content.Context;
import android.util.AttributeSet;

import com.android.launcher3.BubbleTextView;

/**
 * Adds nothing to BubbleTextView here, unlike the library view, which shows the long or the short
 * label, whichever fits.
 */
public class DeepShortcutTextView extends BubbleTextView {
    public DeepShortcutTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
