/*
 * Maps the app bar's vertical offset to a fraction of how open it is, passed on every change. It
 * also maps the offset to one of three states, passed only when the state changes.
 */
package com.java.fxlauncher.allapps

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Turns the app bar's scroll offset into a state, fully expanded, fully collapsed or in between
 * (IDLE), and reports each change of it.
 */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {
    enum class State { EXPANDED, COLLAPSED, IDLE }

    /**
     * Starts as IDLE, so a first EXPANDED or COLLAPSED is reported, but an initial IDLE is not.
     */
    private var current = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val range = appBarLayout.totalScrollRange
        // For range 300 and offset -150, the fraction is 0.5. A range of 0 gives 1 instead of a
        // division by zero.
        offsetChanged(appBarLayout, verticalOffset, if (range == 0) 1f else 1f - abs(verticalOffset).toFloat() / range)
        val state = when {
            // Checked first, so a bar with no scroll range at offset 0 counts as expanded, not
            // collapsed.
            verticalOffset == 0 -> State.EXPANDED
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> State.COLLAPSED
            else -> State.IDLE
        }
        if (state != current) {
            current = state
            onStateChanged(appBarLayout, state)
        }
    }

    /** Every offset, with how far the bar is open (1 expanded, 0 collapsed). */
    open fun offsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int, alpha: Float) {}

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State)
}
