package mozilla.components.feature.addons.update.db

import androidx.room.Dao

/**
 * Access to the stored update attempts.
 */
@Dao
interface UpdateAttemptDao
