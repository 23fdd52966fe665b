package mozilla.components.lib.crash.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Inserts a crash row.
 */
public final class CrashDao_Impl$1 extends EntityInsertionAdapter<CrashEntity> {
    public CrashDao_Impl$1(final RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `crashes` (`uuid`,`stacktrace`,`created_at`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final CrashEntity crash) {
        statement.bindString(1, crash.getUuid());
        statement.bindString(2, crash.getStacktrace());
        statement.bindLong(3, crash.getCreatedAt());
    }
}
