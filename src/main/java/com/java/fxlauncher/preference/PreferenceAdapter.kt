/*
 * Connects stored preferences and plain Compose state through a common adapter, which screens read
 * through state and write through onChange. Stored preferences are collected as state and written
 * back in a coroutine, while an in-memory MutableState is wrapped directly.
 * PreferenceCollectorScope lets callers queue edits on the preference manager without suspending,
 * and the small helpers read and write the reload and title flags.
 */
package com.java.fxlauncher.preference

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import com.patrykmichalik.opto.domain.Preference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty

/**
 * A stored value as Compose state; onChange writes it back. Also usable as a delegated property.
 */
interface PreferenceAdapter<T> {
    val state: State<T>

    fun onChange(newValue: T)

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = state.value

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = onChange(value)
}

/** Starts at the default value until the store answers; a change is written in the composition's scope. */
@Composable
fun <T> Preference<T, *, *>.getAdapter(): PreferenceAdapter<T> {
    val valueState = get().collectAsState(initial = defaultValue)
    val scope = rememberCoroutineScope()
    // Keyed on the preference, the collected state and the scope, so the same adapter object
    // survives recompositions while those stay the same.
    return remember(this, valueState, scope) {
        object : PreferenceAdapter<T> {
            override val state = valueState
            override fun onChange(newValue: T) {
                // The write is asynchronous: state changes only after the store emits the new
                // value, and the coroutine is cancelled if the composition leaves first.
                scope.launch { set(newValue) }
            }
        }
    }
}

/**
 * Not remembered, so each call makes a new wrapper, but every wrapper reads and writes the same
 * MutableState and nothing is persisted.
 */
fun <T> MutableState<T>.asPreferenceAdapter(): PreferenceAdapter<T> {
    val mutableState = this
    return object : PreferenceAdapter<T> {
        override val state: State<T> = mutableState
        override fun onChange(newValue: T) {
            mutableState.value = newValue
        }
    }
}

/** The default value until the store has answered. */
@Composable
fun <T> Preference<T, *, *>.asState(): State<T> = get().collectAsState(initial = defaultValue)

@Composable
fun preferenceManager(): FXPreferenceManager = FXPreferenceManager.getInstance(LocalContext.current)

interface PreferenceCollectorScope {
    val coroutineScope: CoroutineScope
    val preferenceManager: FXPreferenceManager

    // Returns at once; the block runs later in coroutineScope with the manager as its receiver, so
    // callers cannot assume it has finished.
    fun edit(block: suspend FXPreferenceManager.() -> Unit) {
        coroutineScope.launch { preferenceManager.block() }
    }
}

interface DrawerPreferenceCollectorScope : PreferenceCollectorScope {
    val swipeAllApps: String
    val tabIndicatorAnimation: String
    val tabIndicator: String
    val frequentlyAppsTransition: String
    val tabPageTransformer: String
    val tabMode: Int
}

fun readNeedToReload(needToReload: MutableState<Boolean>): Boolean = needToReload.value

fun MutableState<Boolean>.writeNeedToReload(value: Boolean) {
    this.value = value
}

fun MutableState<String>.writeTitle(title: String) {
    value = title
}
