/*
 * Opens and validates the SQLite database holding the crashes and reports tables, and hands out
 * one shared CrashDao_Impl. createOpenHelper builds a RoomOpenHelper whose delegate creates the
 * tables on a new database and checks that the on-disk columns match what the DAO expects. On
 * open, the delegate stores the database and starts invalidation tracking, which the DAO's
 * LiveData queries rely on to refresh. The remaining overrides report no auto-migrations, no
 * required specs and no type converters, and clearAllTables empties both tables in one
 * transaction.
 */
package mozilla.components.lib.crash.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CrashDatabase_Impl extends CrashDatabase {
    /**
     * Written once under the lock and read without it; volatile makes the fully built DAO visible
     * to other threads.
     */
    public volatile CrashDao_Impl _crashDao;

    /**
     * Double-checked locking: the unlocked read serves the common case, and the second check
     * inside synchronized stops two threads that both saw null from each building a DAO.
     */
    public final CrashDao crashDao() {
        if (this._crashDao != null) {
            return this._crashDao;
        }
        synchronized (this) {
            if (this._crashDao == null) {
                this._crashDao = new CrashDao_Impl(this);
            }
            return this._crashDao;
        }
    }

    public final InvalidationTracker createInvalidationTracker() {
        // Tracks changes to crashes and reports; the two empty maps mean no shadow tables and no
        // views take part.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), new String[] { "crashes", "reports" });
    }

    public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration databaseConfiguration) {
        // Delegate version 1 is the schema version; since getAutoMigrations returns none, this
        // class supplies no path from any other version.
        final RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            public final void createAllTables(final SupportSQLiteDatabase frameworkSQLiteDatabase) {
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `crashes` (`uuid` TEXT NOT NULL, `stacktrace` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
                // reports.id has no NOT NULL, matching ReportInsertionAdapter, which binds a null
                // id so that AUTOINCREMENT assigns one.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `reports` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `crash_uuid` TEXT NOT NULL, `service_id` TEXT NOT NULL, `report_id` TEXT NOT NULL)");
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The same hash is passed to RoomOpenHelper below, which compares it with this
                // stored row when the database is opened, to detect a schema change.
                frameworkSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '212dfa0b59d6a78d81e65cead34d40e0')");
            }

            public final void dropAllTables(final SupportSQLiteDatabase frameworkSQLiteDatabase) {
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `crashes`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `reports`");
                if (CrashDatabase_Impl.this.mCallbacks != null) {
                    for (int i = 0, mCallbacksSize = CrashDatabase_Impl.this.mCallbacks.size(); i < mCallbacksSize; ++i) {
                        CrashDatabase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            public final void onCreate(final SupportSQLiteDatabase frameworkSQLiteDatabase) {
                if (CrashDatabase_Impl.this.mCallbacks != null) {
                    for (int i = 0, mCallbacksSize = CrashDatabase_Impl.this.mCallbacks.size(); i < mCallbacksSize; ++i) {
                        CrashDatabase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            public final void onOpen(final SupportSQLiteDatabase mDatabase) {
                // The database is stored and invalidation tracking is set up before any registered
                // callback's onOpen runs.
                CrashDatabase_Impl.this.mDatabase = mDatabase;
                CrashDatabase_Impl.this.internalInitInvalidationTracker(mDatabase);
                if (CrashDatabase_Impl.this.mCallbacks != null) {
                    for (int i = 0, mCallbacksSize = CrashDatabase_Impl.this.mCallbacks.size(); i < mCallbacksSize; ++i) {
                        CrashDatabase_Impl.this.mCallbacks.get(i).onOpen(mDatabase);
                    }
                }
            }

            public final void onPostMigrate(final SupportSQLiteDatabase frameworkSQLiteDatabase) {
            }

            public final void onPreMigrate(final SupportSQLiteDatabase frameworkSQLiteDatabase) {
                // Drops FTS sync triggers before any migration step runs.
                DBUtil.dropFtsSyncTriggers(frameworkSQLiteDatabase);
            }

            // Compares the expected column definitions with what TableInfo.read finds on disk. The
            // first table that differs returns an invalid result whose message shows both
            // versions. The result is valid only when crashes and reports both match.
            public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase frameworkSQLiteDatabase) {
                final HashMap<String, TableInfo.Column> hashMap = new HashMap<String, TableInfo.Column>(3);
                // Arguments are name, SQL type, not-null flag, primary-key position (1 for uuid,
                // the only key column; 0 for the others) and a null default value.
                hashMap.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
                hashMap.put("stacktrace", new TableInfo.Column("stacktrace", "TEXT", true, 0, null, 1));
                hashMap.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                final TableInfo tableInfo = new TableInfo("crashes", hashMap, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo read = TableInfo.read(frameworkSQLiteDatabase, "crashes");
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, "crashes(mozilla.components.lib.crash.db.CrashEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                final HashMap<String, TableInfo.Column> hashMap2 = new HashMap<String, TableInfo.Column>(4);
                // The not-null flag is false here to agree with the CREATE TABLE statement, which
                // leaves id nullable.
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap2.put("crash_uuid", new TableInfo.Column("crash_uuid", "TEXT", true, 0, null, 1));
                hashMap2.put("service_id", new TableInfo.Column("service_id", "TEXT", true, 0, null, 1));
                hashMap2.put("report_id", new TableInfo.Column("report_id", "TEXT", true, 0, null, 1));
                final TableInfo tableInfo2 = new TableInfo("reports", hashMap2, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo read2 = TableInfo.read(frameworkSQLiteDatabase, "reports");
                if (!tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(false, "reports(mozilla.components.lib.crash.db.ReportEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "212dfa0b59d6a78d81e65cead34d40e0", "c6c1d2af8dcd615b64ce8a8e6dbc4df4");
        final Context context = databaseConfiguration.context;
        // The helper builder needs a context, so a configuration without one fails here before any
        // database is opened.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // Builds the helper with the configured factory and database name, using the
        // RoomOpenHelper above as its callback.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(databaseConfiguration.name).callback(roomOpenHelper).build());
    }

    public final List getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    public final void clearAllTables() {
        // Throws if called on the main thread. Both deletes share one transaction, so on failure
        // neither table changes.
        assertNotMainThread();
        SupportSQLiteDatabase database = getOpenHelper().getWritableDatabase();
        beginTransaction();
        try {
            database.execSQL("DELETE FROM `crashes`");
            database.execSQL("DELETE FROM `reports`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap<Class<?>, List<Class<?>>>();
        // CrashDao is listed with an empty list because the DAO needs no type converters.
        hashMap.put(CrashDao.class, Collections.emptyList());
        return hashMap;
    }
}
