/*
 * Wraps a SQLiteDatabase to expose its schema version, read afresh on each access.
 */
package storage

import android.database.sqlite.SQLiteDatabase

/**
 * A SQLite database seen through its schema version.
 */
class SqlDatabase(private val database: SQLiteDatabase) {
    val version: Int get() = database.version
}
