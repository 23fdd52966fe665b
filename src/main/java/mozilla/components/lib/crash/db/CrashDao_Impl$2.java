package mozilla.components.lib.crash.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Inserts a report row. A null id lets SQLite assign the next one.
 */
public final class CrashDao_Impl$2 extends EntityInsertionAdapter<ReportEntity> {
    public CrashDao_Impl$2(final RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `reports` (`id`,`crash_uuid`,`service_id`,`report_id`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final ReportEntity report) {
        if (report.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, report.getId());
        }
        statement.bindString(2, report.getCrashUuid());
        statement.bindString(3, report.getServiceId());
        statement.bindString(4, report.getReportId());
    }
}
