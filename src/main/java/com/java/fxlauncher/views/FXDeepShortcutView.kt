/*
 * Subclass of DeepShortcutView that adds no behavior of its own.
 */
package com.java.fxlauncher.views

import android.content.Context
import android.util.AttributeSet

import com.android.launcher3.shortcuts.DeepShortcutView

class FXDeepShortcutView(context: Context, attrs: AttributeSet) :
    DeepShortcutView(context, attrs) {

}
