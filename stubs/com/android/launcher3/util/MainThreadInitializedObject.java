// Stand-in for the base launcher framework's MainThreadInitializedObject: one object per process,
// made from a context on first use.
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
        return mProvider.get(context);
    }
}
