// Stand-in for the base launcher framework's SearchCallback: receives search results.
package com.android.launcher3.search;

import java.util.ArrayList;

public interface SearchCallback<T> {
    void onSearchResult(String query, ArrayList<T> items);

    void clearSearchResult();
}
