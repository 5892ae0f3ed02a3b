/*
 * Creates one instance per holder, lazily, from the first argument passed.
 */
package com.java.fxlauncher.util

open class SingletonHolder<out T, in A>(creator: (A) -> T) {

    @Volatile
    private var instance: T? = null

    private var creator: ((A) -> T)? = creator

    open fun getInstance(arg: A): T =
        instance ?: synchronized(this) {
            // This is rechecked under the lock so the creator runs only once, and any later
            // arguments are ignored.
            instance ?: creator!!(arg).also {
                instance = it
                creator = null
            }
        }

    fun dangerousGetInstance(): T? = instance
}
