/*
 * Backs a Room database with a single table, manifests, keyed by start_url and indexed on scope
 * and has_share_targets. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops and
 * validates that schema. On open, the delegate stores the database and starts invalidation
 * tracking, then forwards onOpen to the registered callbacks. clearAllTables empties the table
 * inside a transaction and must run off the main thread. manifestDao lazily creates one DAO shared
 * by all callers, using a volatile field and double-checked locking.
 */
package mozilla.components.feature.pwa.db;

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

public final class ManifestDatabase_Impl extends ManifestDatabase {
    /**
     * Volatile so the unlocked read in manifestDao sees a fully built instance written inside the
     * synchronized block.
     */
    public volatile ManifestDao_Impl _manifestDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Watches only the manifests table; the two empty maps mean there are no shadow tables and
        // no views to track.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "manifests");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The 3 passed here is the schema version that Room compares with the stored version to
        // decide whether migrations must run.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(3) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase frameworkSQLiteDatabase) {
                // Because start_url is the primary key, a second row with the same start URL
                // conflicts instead of adding a duplicate. Only scope may be null.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `manifests` (`manifest` TEXT NOT NULL, `start_url` TEXT NOT NULL, `scope` TEXT, `has_share_targets` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `used_at` INTEGER NOT NULL, PRIMARY KEY(`start_url`))");
                frameworkSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_manifests_scope` ON `manifests` (`scope`)");
                frameworkSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_manifests_has_share_targets` ON `manifests` (`has_share_targets`)");
                // The master table keeps one row with the fixed id 42. INSERT OR REPLACE keeps it
                // a single row when creation runs again, and Room checks the stored hash against
                // the identity hash passed below.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                frameworkSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eb8c34cf7bcaf5f84bf0c3b407c8061a')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase frameworkSQLiteDatabase) {
                // Only manifests is dropped here; room_master_table is left in place.
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `manifests`");
                List list = ManifestDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ManifestDatabase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase frameworkSQLiteDatabase) {
                List list = ManifestDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ManifestDatabase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase frameworkSQLiteDatabase) {
                // The database is stored and tracking is initialised before the callbacks run, so
                // any callback's onOpen sees a fully ready database.
                ManifestDatabase_Impl.this.mDatabase = frameworkSQLiteDatabase;
                ManifestDatabase_Impl.this.internalInitInvalidationTracker(frameworkSQLiteDatabase);
                List list = ManifestDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ManifestDatabase_Impl.this.mCallbacks.get(i).onOpen(frameworkSQLiteDatabase);
                    }
                }
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase frameworkSQLiteDatabase) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase frameworkSQLiteDatabase) {
                // Removes any FTS sync triggers before migrations touch the schema.
                DBUtil.dropFtsSyncTriggers(frameworkSQLiteDatabase);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase frameworkSQLiteDatabase) {
                // Each Column gives the name, the SQL type, the not-null flag and the primary key
                // position, then a null default. The position is 1 for start_url, which is the
                // single key column, and 0 for all others.
                HashMap hashMap = new HashMap(7);
                hashMap.put("manifest", new TableInfo.Column("manifest", "TEXT", true, 0, null, 1));
                hashMap.put("start_url", new TableInfo.Column("start_url", "TEXT", true, 1, null, 1));
                hashMap.put("scope", new TableInfo.Column("scope", "TEXT", false, 0, null, 1));
                hashMap.put("has_share_targets", new TableInfo.Column("has_share_targets", "INTEGER", true, 0, null, 1));
                hashMap.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                hashMap.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                hashMap.put("used_at", new TableInfo.Column("used_at", "INTEGER", true, 0, null, 1));
                HashSet foreignKeys = new HashSet(0);
                HashSet hashSet = new HashSet(2);
                hashSet.add(new TableInfo.Index("index_manifests_scope", false, Arrays.asList("scope"), Arrays.asList("ASC")));
                hashSet.add(new TableInfo.Index("index_manifests_has_share_targets", false, Arrays.asList("has_share_targets"), Arrays.asList("ASC")));
                TableInfo tableInfo = new TableInfo("manifests", hashMap, foreignKeys, hashSet);
                // Reads the table as it actually exists in the opened file so it can be compared
                // with the expected description built above.
                TableInfo read = TableInfo.read(frameworkSQLiteDatabase, "manifests");
                // A column, type, nullability, key or index mismatch makes the objects unequal.
                // The failure result carries both descriptions, so the error shows the expected
                // schema next to the one found.
                if (tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "manifests(mozilla.components.feature.pwa.db.ManifestEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
            }
        }, "eb8c34cf7bcaf5f84bf0c3b407c8061a", "b2c2c7d38c62f5755852a36187e05e55");
        Context context = databaseConfiguration.context;
        // Without a context no open helper can be configured, so the method throws instead of
        // returning one.
        if (context != null) {
            return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(databaseConfiguration.name).callback(roomOpenHelper).build());
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public final List getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations are registered, so the map of specs is ignored.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final void clearAllTables() {
        // Clearing is blocking disk work, so calling it on the main thread throws.
        assertNotMainThread();
        SupportSQLiteDatabase database = getOpenHelper().getWritableDatabase();
        // The delete runs in a transaction. If it throws, endTransaction still runs, and because
        // setTransactionSuccessful was never reached the change is rolled back.
        beginTransaction();
        try {
            database.execSQL("DELETE FROM `manifests`");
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
        // The DAO declares no type converters, so it maps to an empty list.
        hashMap.put(ManifestDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final ManifestDao manifestDao() {
        ManifestDao_Impl manifestDao_Impl;
        // Fast path: once the DAO exists, it is returned without taking the lock.
        if (this._manifestDao != null) {
            return this._manifestDao;
        }
        synchronized (this) {
            // Checked again under the lock because another thread may have created the DAO after
            // the first check, so only one instance is ever stored.
            if (this._manifestDao == null) {
                this._manifestDao = new ManifestDao_Impl(this);
            }
            manifestDao_Impl = this._manifestDao;
        }
        return manifestDao_Impl;
    }
}
