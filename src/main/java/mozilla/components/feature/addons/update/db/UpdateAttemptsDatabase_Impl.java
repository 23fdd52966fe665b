/*
 * Implements a Room database with one table, update_attempts, keyed by addon_id and holding a
 * date, a status and two error text columns. createOpenHelper wires a version 1 schema delegate
 * into the SQLite open helper: the delegate creates the table and Room's master row, checks an
 * existing table against the expected columns, and on open records the database, starts
 * invalidation tracking and notifies callbacks. clearAllTables empties the table in a transaction,
 * and updateAttemptDao hands out one lazily built DAO shared by all callers.
 */
package mozilla.components.feature.addons.update.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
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

public final class UpdateAttemptsDatabase_Impl extends UpdateAttemptsDatabase {
    /**
     * Written under the lock in updateAttemptDao and read without it; volatile makes a fully built
     * DAO visible to any thread that sees a non-null reference.
     */
    public volatile UpdateAttemptDao_Impl _updateAttemptDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No FTS shadow tables or views exist here, so both maps stay empty and only
        // update_attempts is tracked for changes.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "update_attempts");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 is the schema version; the first hash after the delegate is the same string that
        // createAllTables writes into room_master_table.
        SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `update_attempts` (`addon_id` TEXT NOT NULL, `date` INTEGER NOT NULL, `status` INTEGER NOT NULL, `error_message` TEXT NOT NULL, `error_trace` TEXT NOT NULL, PRIMARY KEY(`addon_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps a single master row, so running this
                // again overwrites the hash instead of adding a row.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '827e1c60d24034d74c143a305c63a6d9')");
            }

            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `update_attempts`");
                List<RoomDatabase.Callback> list = UpdateAttemptsDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : list) {
                        callback.getClass();
                    }
                }
            }

            public void onCreate(SupportSQLiteDatabase _db) {
                List<RoomDatabase.Callback> list = UpdateAttemptsDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : list) {
                        callback.getClass();
                    }
                }
            }

            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored before the invalidation tracker is initialized and before
                // callbacks run, so both can already reach it through this instance.
                UpdateAttemptsDatabase_Impl.this.mDatabase = _db;
                UpdateAttemptsDatabase_Impl.this.internalInitInvalidationTracker(_db);
                List<RoomDatabase.Callback> list = UpdateAttemptsDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback onOpen : list) {
                        onOpen.onOpen(_db);
                    }
                }
            }

            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes any FTS sync triggers before a migration runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected schema: true marks each column NOT NULL, and the fourth argument is its
                // primary-key position, 1 for addon_id and 0 for the rest, matching PRIMARY
                // KEY(addon_id) in the CREATE statement.
                HashMap<String, TableInfo.Column> columns = new HashMap<>(5);
                columns.put("addon_id", new TableInfo.Column("addon_id", "TEXT", true, 1, null, 1));
                columns.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
                columns.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
                columns.put("error_message", new TableInfo.Column("error_message", "TEXT", true, 0, null, 1));
                columns.put("error_trace", new TableInfo.Column("error_trace", "TEXT", true, 0, null, 1));
                Set<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
                Set<TableInfo.Index> indices = new HashSet<>(0);
                TableInfo _infoUpdateAttempts = new TableInfo("update_attempts", columns, foreignKeys, indices);
                TableInfo _existingUpdateAttempts = TableInfo.read(_db, "update_attempts");
                // Any difference, such as a missing column or a nullable error_trace, fails
                // validation with a message printing both the expected and the found table.
                if (!_infoUpdateAttempts.equals(_existingUpdateAttempts)) {
                    return new RoomOpenHelper.ValidationResult(false, "update_attempts(mozilla.components.feature.addons.update.db.UpdateAttemptEntity).\n Expected:\n" + _infoUpdateAttempts + "\n" + " Found:\n" + _existingUpdateAttempts);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "827e1c60d24034d74c143a305c63a6d9", "9c993c18b9c5c3ddcefe4a13f8e50a35");
        Context context = config.context;
        // Fails fast, before any SQLite configuration is built, when the Room configuration
        // carries no context.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public final List getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final void clearAllTables() {
        // Must not run on the main thread; rows are deleted in one transaction while the table
        // stays, and endTransaction in finally rolls back if the delete throws before success is
        // marked.
        assertNotMainThread();
        SupportSQLiteDatabase database = getOpenHelper().getWritableDatabase();
        beginTransaction();
        try {
            database.execSQL("DELETE FROM `update_attempts`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The DAO is listed with an empty list because it needs no type converters.
        hashMap.put(UpdateAttemptDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final UpdateAttemptDao updateAttemptDao() {
        UpdateAttemptDao updateAttemptDao;
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // null check inside the lock stops two threads from each building one.
        if (this._updateAttemptDao != null) {
            return this._updateAttemptDao;
        }
        synchronized (this) {
            if (this._updateAttemptDao == null) {
                this._updateAttemptDao = new UpdateAttemptDao_Impl(this);
            }
            updateAttemptDao = this._updateAttemptDao;
        }
        return updateAttemptDao;
    }
}
