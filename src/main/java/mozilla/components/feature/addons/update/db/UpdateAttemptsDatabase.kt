/*
 * Room database at schema version 1 with a single update_attempts table, reached through
 * updateAttemptDao.
 */
package mozilla.components.feature.addons.update.db

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Database of the last update attempt of each add-on.
 */
@Database(entities = [UpdateAttemptEntity::class], version = 1)
abstract class UpdateAttemptsDatabase : RoomDatabase() {
    abstract fun updateAttemptDao(): UpdateAttemptDao
}
