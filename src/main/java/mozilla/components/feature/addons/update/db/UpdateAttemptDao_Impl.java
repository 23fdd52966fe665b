/*
 * Implements UpdateAttemptDao, which declares no queries, by keeping the given Room database.
 */
package mozilla.components.feature.addons.update.db;

import androidx.room.RoomDatabase;

public final class UpdateAttemptDao_Impl implements UpdateAttemptDao {
    public final RoomDatabase __db;

    public UpdateAttemptDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
    }
}
