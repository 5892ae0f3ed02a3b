/*
 * Presents a preference of type T as one of type R. Reads map the parent's state through
 * transformGet, and writes map back through transformSet before reaching the parent.
 */
package com.java.fxlauncher.preference

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import kotlin.reflect.KProperty

class TransformPreferenceAdapter<T, R>(
    private val parent: PreferenceAdapter<T>,
    private val transformGet: (T) -> R,
    private val transformSet: (R) -> T,
): PreferenceAdapter<R> {
    /**
     * Derived state recomputes only when the parent's state changes.
     */
    override val state: State<R> = derivedStateOf { transformGet(parent.state.value) }

    override fun getValue(thisRef: Any?, property: KProperty<*>): R {
        return super.getValue(thisRef, property)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: R) {
        super.setValue(thisRef, property, value)
    }

    override fun onChange(newValue: R) {
        parent.onChange(transformSet(newValue))
    }
}
