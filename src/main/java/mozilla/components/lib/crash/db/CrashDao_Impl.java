/*
 * Stores and reads crash records and their reports in a SQLite database. The inserts and the
 * delete each run synchronously in their own transaction, using statement objects built once in
 * the constructor and kept for the DAO's lifetime. getCrashesWithReports returns LiveData backed
 * by CrashesWithReportsQuery. That query reads every crash first, then passes their uuids to the
 * relationship fetcher, which fills one list of ReportEntity per uuid through a batched IN query.
 * Reports are tied to crashes only by matching reports.crash_uuid against crashes.uuid.
 */
package mozilla.components.lib.crash.db;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class CrashDao_Impl implements CrashDao {
    /**
     * The database that every statement and transaction here runs against, also used by the nested
     * query class through its dao reference.
     */
    public final RoomDatabase __db;
    public final CrashInsertionAdapter __insertionAdapterOfCrashEntity;
    public final ReportInsertionAdapter __insertionAdapterOfReportEntity;
    public final DeleteAllStatement __preparedStmtOfDeleteAll;

    public CrashDao_Impl(final CrashDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCrashEntity = new CrashInsertionAdapter(__db);
        this.__insertionAdapterOfReportEntity = new ReportInsertionAdapter(__db);
        this.__preparedStmtOfDeleteAll = new DeleteAllStatement(__db);
    }

    /**
     * Fills each list in crashReports, which is keyed by crash uuid, with the matching rows of the
     * reports table. The map must already hold every key with its own list. Rows whose crash_uuid
     * is not a key are dropped, and keys without reports keep an empty list.
     */
    public final void __fetchRelationshipreportsAsmozillaComponentsLibCrashDbReportEntity(final ArrayMap<String, ArrayList<ReportEntity>> crashReports) {
        if (crashReports.isEmpty()) {
            return;
        }
        // Example: 2100 keys go out as batches of 999, 999 and 102. Each batch is handled by a
        // recursive call that takes the small-set path below, so recursion is one level deep.
        if (crashReports.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Split large key sets into batches of at most 999 bound parameters
            ArrayMap<String, ArrayList<ReportEntity>> batch = new ArrayMap<String, ArrayList<ReportEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int index = 0;
            int batchSize = 0;
            final int size = crashReports.size();
            while (index < size) {
                // The batch holds the caller's own list objects, so rows added during the
                // recursive call end up in the original map's lists.
                batch.put(crashReports.keyAt(index), crashReports.valueAt(index));
                ++index;
                ++batchSize;
                if (batchSize == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    this.__fetchRelationshipreportsAsmozillaComponentsLibCrashDbReportEntity(batch);
                    batch = new ArrayMap<String, ArrayList<ReportEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    batchSize = 0;
                }
            }
            // Sends the last partial batch; it is skipped when the key count is an exact multiple
            // of the limit.
            if (batchSize > 0) {
                this.__fetchRelationshipreportsAsmozillaComponentsLibCrashDbReportEntity(batch);
            }
            return;
        }
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SELECT `id`,`crash_uuid`,`service_id`,`report_id` FROM `reports` WHERE `crash_uuid` IN (");
        final int keyCount = crashReports.keySet().size();
        // Adds one placeholder per key, so three keys give IN (?,?,?). Parameters are then bound
        // from index 1 in key-iteration order.
        StringUtil.appendPlaceholders(stringBuilder, keyCount);
        stringBuilder.append(")");
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(stringBuilder.toString(), 0 + keyCount);
        final Iterator<String> iterator = crashReports.keySet().iterator();
        int argIndex = 1;
        while (iterator.hasNext()) {
            final String key = iterator.next();
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            ++argIndex;
        }
        final Cursor cursor = DBUtil.query(this.__db, query, false);
        try {
            final int columnIndex = CursorUtil.getColumnIndex(cursor, "crash_uuid");
            // Without a crash_uuid column there is nothing to match on, so the lists are left as
            // they are; the finally block still closes the cursor.
            if (columnIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                final String crashUuid = cursor.getString(columnIndex);
                final ArrayList<ReportEntity> reports = crashReports.getOrDefault(crashUuid, null);
                if (reports != null) {
                    // Columns 0 to 3 follow the SELECT order id, crash_uuid, service_id,
                    // report_id, so these positional reads depend on that column list keeping its
                    // order.
                    reports.add(new ReportEntity(cursor.isNull(0) ? null : cursor.getLong(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.isNull(2) ? null : cursor.getString(2), cursor.isNull(3) ? null : cursor.getString(3)));
                }
            }
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Deletes every row of crashes; the reports table is not touched here. The shared statement is
     * released in finally, so it can be reused by the next call even if the delete throws.
     */
    public final void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(statement);
        }
    }

    public final LiveData<List<CrashWithReports>> getCrashesWithReports() {
        // The LiveData reruns the query whenever the reports or crashes table is invalidated, so
        // observers get crashes newest created_at first, together with their reports.
        return this.__db.getInvalidationTracker().createLiveData(new String[] { "reports", "crashes" }, new CrashesWithReportsQuery(this, RoomSQLiteQuery.acquire("SELECT * FROM crashes ORDER BY created_at DESC", 0)));
    }

    /**
     * Returns the new row id. Because of OR ABORT, a duplicate uuid (the crashes primary key)
     * throws; endTransaction then runs without setTransactionSuccessful and rolls the insert back.
     */
    public final long insertCrash(final CrashEntity crashEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        long insertAndReturnId;
        try {
            insertAndReturnId = this.__insertionAdapterOfCrashEntity.insertAndReturnId(crashEntity);
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
        return insertAndReturnId;
    }

    /**
     * Uses the same transaction pattern as insertCrash. When the entity's id is null, the returned
     * value is the id SQLite assigned.
     */
    public final long insertReport(final ReportEntity reportEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        long insertAndReturnId;
        try {
            insertAndReturnId = this.__insertionAdapterOfReportEntity.insertAndReturnId(reportEntity);
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
        return insertAndReturnId;
    }

    /**
     * Inserts a crash row.
     */
    public static final class CrashInsertionAdapter extends EntityInsertionAdapter<CrashEntity> {
        public CrashInsertionAdapter(final RoomDatabase __db) {
            super(__db);
        }

        @Override
        public final String createQuery() {
            return "INSERT OR ABORT INTO `crashes` (`uuid`,`stacktrace`,`created_at`) VALUES (?,?,?)";
        }

        @Override
        public final void bind(final SupportSQLiteStatement statement, final CrashEntity crash) {
            // Parameter indices 1 to 3 follow the column order in createQuery; all three target
            // NOT NULL columns.
            statement.bindString(1, crash.getUuid());
            statement.bindString(2, crash.getStacktrace());
            statement.bindLong(3, crash.getCreatedAt());
        }
    }

    /**
     * Inserts a report row. A null id lets SQLite assign the next one.
     */
    public static final class ReportInsertionAdapter extends EntityInsertionAdapter<ReportEntity> {
        public ReportInsertionAdapter(final RoomDatabase __db) {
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

    /**
     * The statement behind deleteAll, shared between calls.
     */
    public static final class DeleteAllStatement extends SharedSQLiteStatement {
        public DeleteAllStatement(final RoomDatabase __db) {
            super(__db);
        }

        @Override
        public final String createQuery() {
            return "DELETE FROM crashes";
        }
    }

    /**
     * Runs the crashes query behind getCrashesWithReports and attaches each crash's reports. The
     * crashes and their reports are read in one transaction, so they agree.
     */
    public static final class CrashesWithReportsQuery implements Callable<List<CrashWithReports>> {
        private final CrashDao_Impl dao;
        private final RoomSQLiteQuery query;

        public CrashesWithReportsQuery(final CrashDao_Impl dao, final RoomSQLiteQuery query) {
            this.dao = dao;
            this.query = query;
        }

        @Override
        public final List<CrashWithReports> call() {
            // This transaction spans both the crashes read and the reports fetch.
            this.dao.__db.beginTransaction();
            try {
                final Cursor cursor = DBUtil.query(this.dao.__db, this.query, true);
                try {
                    final int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                    final int stacktraceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stacktrace");
                    final int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    final ArrayMap<String, ArrayList<ReportEntity>> crashReports = new ArrayMap<String, ArrayList<ReportEntity>>();
                    while (cursor.moveToNext()) {
                        // First pass: puts one empty list per crash uuid, which is the key set the
                        // relationship fetch expects.
                        crashReports.put(cursor.getString(uuidIndex), new ArrayList<ReportEntity>());
                    }
                    this.dao.__fetchRelationshipreportsAsmozillaComponentsLibCrashDbReportEntity(crashReports);

                    final List<CrashWithReports> result = new ArrayList<CrashWithReports>(cursor.getCount());
                    // Rewinds to before the first row so the second pass visits every crash again.
                    cursor.moveToPosition(-1);
                    while (cursor.moveToNext()) {
                        final CrashEntity crash = new CrashEntity(cursor.getString(uuidIndex), cursor.getString(stacktraceIndex), cursor.getLong(createdAtIndex));
                        // This lookup always finds a list, because every uuid read here was put as
                        // a key in the first pass.
                        result.add(new CrashWithReports(crash, crashReports.get(crash.getUuid())));
                    }
                    this.dao.__db.setTransactionSuccessful();
                    return result;
                } finally {
                    cursor.close();
                }
            } finally {
                this.dao.__db.endTransaction();
            }
        }

        @Override
        protected final void finalize() {
            // Returns the pooled query object when this callable is collected; until then the
            // LiveData can run call repeatedly with the same query.
            this.query.release();
        }
    }
}
