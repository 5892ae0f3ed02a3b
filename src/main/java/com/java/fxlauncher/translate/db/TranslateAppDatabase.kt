/*
 * A Room database with one Translate table, built lazily once per process through SingletonHolder.
 */
package com.java.fxlauncher.translate.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.java.fxlauncher.R
import com.java.fxlauncher.translate.dao.TranslateDao
import com.java.fxlauncher.translate.model.Translate
import com.java.fxlauncher.util.SingletonHolder

/**
 * The translate screen's rows: one per string listed in R.array.translatable_strings, keyed by the
 * string's resource name, seeded when the database is created.
 */
@Database(entities = [Translate::class], version = 1, exportSchema = false)
abstract class TranslateAppDatabase : RoomDatabase() {
    abstract fun translateDao(): TranslateDao

    /**
     * Built from the application context, so the single instance holds no activity.
     */
    class Instance : SingletonHolder<TranslateAppDatabase, Context>({ create(it.applicationContext) }) {
        fun get(context: Context) = getInstance(context)
    }

    companion object {
        @JvmField
        val INSTANCE = Instance()

        private fun create(context: Context) =
            Room.databaseBuilder(context, TranslateAppDatabase::class.java, "translate.db")
                .addCallback(object : Callback() {
                    // Runs only when the database file is first created, so strings added to the
                    // array later never reach an existing database.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        val res = context.resources
                        val ids = res.obtainTypedArray(R.array.translatable_strings)
                        for (i in 0 until ids.length()) {
                            // An entry that is not a resource reference yields 0, and the name
                            // lookup for 0 throws Resources.NotFoundException.
                            val id = ids.getResourceId(i, 0)
                            // Both values are bound as arguments. The stored value is the string
                            // in the locale that was active when the database was created.
                            db.execSQL("INSERT INTO translate (`key`, value) VALUES (?, ?)",
                                arrayOf(res.getResourceEntryName(id), res.getString(id)))
                        }
                        // Recycling returns the TypedArray once all entries have been read.
                        ids.recycle()
                    }
                })
                .build()
    }
}
