/*
 * Searches a query, reporting results to a callback; supports cancellation and optional teardown.
 */
package com.android.launcher3.allapps;

import com.android.launcher3.search.SearchCallback;

public interface SearchAlgorithm<T> {
    void doSearch(String query, SearchCallback<T> callback);

    void cancel(boolean interruptActiveRequests);

    default void destroy() {
    }
}
