/*
 * Implements ManifestDao by keeping the Room database passed to its constructor.
 */
package mozilla.components.feature.pwa.db;

import androidx.room.RoomDatabase;

public final class ManifestDao_Impl implements ManifestDao {
    public final RoomDatabase __db;

    public ManifestDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
    }
}
