/*
 * Room entity: one row per unique key, holding a nullable source value and its translation.
 */
package com.java.fxlauncher.translate.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "translate")
data class Translate(
        @PrimaryKey var key: String,
        @ColumnInfo var value: String?,
        @ColumnInfo var translate: String?
)
