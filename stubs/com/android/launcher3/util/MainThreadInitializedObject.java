// Stand-in for the base launcher framework's MainThreadInitializedObject: get() hands out what its
// provider makes from the context; the providers here (getInstance) keep one object each.
package com.android.launcher3.util;

import android.content.Context;

public class MainThreadInitializedObject<T> {
    public interface ObjectProvider<T> {
        T get(Context context);
    }

    private final ObjectProvider<T> mProvider;

    public MainThreadInitializedObject(ObjectProvider<T> provider) {
        mProvider = provider;
    }

    public T get(Context context) {
        // The provider runs on every call here; the library caches its first result.
        return mProvider.get(context);
    }
}
