/*
 * Builds the search view's sections as Rx streams that run lazily on subscription. Concat
 * subscribes to each section only after the previous one completes, so sections arrive in the
 * order listed. Each section wraps one icon-cache or launcher query in a Data tagged with its
 * section number.
 */
package com.java.fxlauncher.observable

import com.java.fxlauncher.FXLauncher
import com.java.fxlauncher.searchview.Data
import com.java.fxlauncher.searchview.DataItem
import io.reactivex.Observable

/**
 * The search view's rows for a query, one Data a section, read from the launcher's icon cache:
 * 10 history, 12 category chips, 13 the rows that show before their content, 14 first-letter
 * chips, 15 new or updated apps, 16 apps whose name matches, 18 recent apps, 20 frequently used
 * apps.
 */
class RXSearchObservable(private val launcher: FXLauncher) {

    /**
     * The all-apps column count as a string, read again on every use; 5 columns gives "5".
     */
    private val limit: String
        get() = launcher.deviceProfile.inv.numAllAppsColumns.toString()

    /**
     * fromCallable defers the block until subscription and reruns it on each one. An exception
     * thrown by the block ends the stream with an error.
     */
    private fun section(block: () -> Data): Observable<Data> = Observable.fromCallable(block)

    /**
     * The drawer's search with no query: the divider, the category and first-letter chips, recent
     * apps, search history, new or updated apps.
     */
    fun loadNewUpdateObservable(): Observable<Data> = Observable.concatArray(
        chipRows(112, 103, 104),
        chips(),
        section { Data("", 18, launcher.loadRecentApps()) },
        section { Data("", 10, launcher.fxIconCache.loadHistorySearch("")) },
        section { Data("", 15, launcher.fxIconCache.loadNewUpdateApp(limit)) }
    )

    /** The home search with no query: recent and frequent apps, history, new or updated apps. */
    fun loadNewOrUpdateObservable(): Observable<Data> = Observable.concat(
        section { Data("", 18, launcher.loadRecentSearchApps()) },
        section { Data("", 20, launcher.loadFreqApps()) },
        section { Data("", 10, launcher.fxIconCache.loadHistorySearch("")) },
        section { Data("", 15, launcher.fxIconCache.loadNewOrUpdateApp(limit)) }
    )

    /** The saved searches and the apps whose name holds the query. */
    fun loadHistoryAndSuggestion(query: String): Observable<Data> = Observable.concat(
        section { Data(query, 10, launcher.fxIconCache.loadHistorySearch(query)) },
        section { Data(query, 16, launcher.fxIconCache.loadAllApps(query)) }
    )

    /** The category and first-letter chips. */
    fun loadAllFilterObservable(): Observable<Data> = Observable.concat(chipRows(103, 104), chips())

    /** The rows, one a type; the chip rows show the adapter's chip lists that chips() fills. */
    private fun chipRows(vararg types: Int): Observable<Data> =
        section { Data("", 13, types.mapTo(ArrayList()) { DataItem(it) }) }

    /**
     * Category chips come before first-letter chips, and the second query starts only after the
     * first completes.
     */
    private fun chips(): Observable<Data> = Observable.concat(
        section { Data("", 12, launcher.fxIconCache.loadAllCategory()) },
        section { Data("", 14, launcher.fxIconCache.loadAllFirstChar()) }
    )
}
