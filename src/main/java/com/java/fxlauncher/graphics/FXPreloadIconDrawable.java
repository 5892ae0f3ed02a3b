/*
 * Preload icon drawable subclass that only hands the item and context to the parent constructor
 * and adds nothing else.
 */
package com.java.fxlauncher.graphics;

import android.content.Context;

import com.android.launcher3.graphics.PreloadIconDrawable;
import com.android.launcher3.model.data.ItemInfoWithIcon;

public class FXPreloadIconDrawable extends PreloadIconDrawable {

  public FXPreloadIconDrawable(ItemInfoWithIcon info, Context context) {
    super(info, context);
  }

}
