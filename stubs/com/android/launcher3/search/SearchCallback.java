// Stand-in for the base launcher framework's SearchCallback: what SearchAlgorithm.doSearch is
// handed; no search here calls it back.
package com.android.launcher3.search;

/**
 * Declares no callbacks in this stub, unlike the library interface, which receives search results.
 */
public interface SearchCallback<T> {
}
