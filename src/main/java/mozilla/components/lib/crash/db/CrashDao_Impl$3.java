package mozilla.components.lib.crash.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The statement behind deleteAll, shared between calls.
 */
public final class CrashDao_Impl$3 extends SharedSQLiteStatement {
    public CrashDao_Impl$3(final RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM crashes";
    }
}
