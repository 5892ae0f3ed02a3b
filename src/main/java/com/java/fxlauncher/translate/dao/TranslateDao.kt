/*
 * Room DAO for the translate table; each query returns an RxJava Single or Completable, so it runs
 * against the database only when subscribed.
 */
package com.java.fxlauncher.translate.dao

import androidx.room.Dao
import androidx.room.Query

import com.java.fxlauncher.translate.model.Translate

import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface TranslateDao {
    @Query("SELECT * FROM translate")
    fun loadAll(): Single<List<Translate>>

    /**
     * Rows whose trimmed value or translation is blank are dropped, and NULL columns are dropped
     * too because NOT LIKE on NULL is never true; results sort by key, then translation.
     */
    @Query("SELECT DISTINCT * from translate WHERE TRIM(value) NOT LIKE '' AND TRIM(translate) NOT LIKE '' ORDER BY key ASC, translate ASC")
    fun loadAllNotEmpty(): Single<List<Translate>>

    /**
     * Updates the one row whose key equals key.
     */
    @Query("UPDATE translate SET translate= :translate WHERE `key` = :key")
    fun updateTranslate(translate: String, key: String): Completable
}
