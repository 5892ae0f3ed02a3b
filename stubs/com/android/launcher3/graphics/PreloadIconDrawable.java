// Stand-in for the base launcher framework's PreloadIconDrawable: an app icon while the app is
// installing, drawn as the app's icon bitmap.
package com.android.launcher3.graphics;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import com.android.launcher3.model.data.ItemInfoWithIcon;

public class PreloadIconDrawable extends BitmapDrawable {
    public PreloadIconDrawable(ItemInfoWithIcon info, Context context) {
        // No install progress ring is drawn here, unlike the framework's drawable.
        super(context.getResources(), info.bitmap.icon);
    }
}
