package com.java.fxlauncher.util

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** Creates and returns a scope that is canceled when the view is detached. */
val View.viewAttachedScope: CoroutineScope
    get() {
        // Declare this boolean so we can make sure we don't get unexpected re-attaches.
        val detached = Ref.BooleanRef()

        // Main.immediate runs work at once when already on the main thread, without posting it.
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        // Each read of this property creates a new scope and adds a new listener.
        addOnAttachStateChangeListener(
            ViewAttachedScopeListener(
                detached,
                this,
                scope
            )
        )

        return scope
    }
