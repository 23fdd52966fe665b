/*
 * Room database at version 1 with the crashes and reports tables, both reached through crashDao.
 */
package mozilla.components.lib.crash.db

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Database of crashes and the reports sent for them.
 */
@Database(entities = [CrashEntity::class, ReportEntity::class], version = 1)
abstract class CrashDatabase : RoomDatabase() {
    abstract fun crashDao(): CrashDao
}
