/*
 * Ties a coroutine scope to a view's window attachment: detaching sets a shared flag and cancels
 * the scope, and any later re-attach only logs an error.
 */
package com.java.fxlauncher.util

import android.util.Log
import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class ViewAttachedScopeListener(
    private val detached: Ref.BooleanRef,
    private val view: View,
    private val scope: CoroutineScope
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        if (detached.element) {
            Log.e("ViewExtensions", "view attached after being detached $view", Throwable())
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        detached.element = true
        // Cancellation is final, so a re-attach does not revive the scope.
        scope.cancel()
    }
}
