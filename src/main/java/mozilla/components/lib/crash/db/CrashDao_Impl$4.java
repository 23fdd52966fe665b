package mozilla.components.lib.crash.db;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs the crashes query behind getCrashesWithReports and attaches each crash's reports. The
 * crashes and their reports are read in one transaction, so they agree.
 */
public final class CrashDao_Impl$4 implements Callable<List<CrashWithReports>> {
    private final CrashDao_Impl dao;
    private final RoomSQLiteQuery query;

    public CrashDao_Impl$4(final CrashDao_Impl dao, final RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final List<CrashWithReports> call() {
        this.dao.__db.beginTransaction();
        try {
            final Cursor cursor = DBUtil.query(this.dao.__db, this.query, true);
            try {
                final int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                final int stacktraceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stacktrace");
                final int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                final ArrayMap<String, ArrayList<ReportEntity>> crashReports = new ArrayMap<String, ArrayList<ReportEntity>>();
                while (cursor.moveToNext()) {
                    crashReports.put(cursor.getString(uuidIndex), new ArrayList<ReportEntity>());
                }
                this.dao.__fetchRelationshipreportsAsmozillaComponentsLibCrashDbReportEntity(crashReports);

                final List<CrashWithReports> result = new ArrayList<CrashWithReports>(cursor.getCount());
                cursor.moveToPosition(-1);
                while (cursor.moveToNext()) {
                    final CrashEntity crash = new CrashEntity(cursor.getString(uuidIndex), cursor.getString(stacktraceIndex), cursor.getLong(createdAtIndex));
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
        this.query.release();
    }
}
