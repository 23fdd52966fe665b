/*
 * Room database at schema version 3 holding the manifests table, reached through manifestDao.
 */
package mozilla.components.feature.pwa.db

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Database of the web app manifests of installed web apps.
 */
@Database(entities = [ManifestEntity::class], version = 3)
abstract class ManifestDatabase : RoomDatabase() {
    abstract fun manifestDao(): ManifestDao
}
