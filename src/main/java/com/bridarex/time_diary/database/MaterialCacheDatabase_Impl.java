/*
 * Implements MaterialCacheDatabase for a single table, material_cache. It builds the open helper
 * that creates, validates and drops the schema, hands out one lazily created MaterialCacheDao, and
 * can wipe all rows. When the helper opens the database, it stores it and starts the invalidation
 * tracker before any registered callback runs. This schema version 1 declares no migrations, auto
 * migrations or type converters.
 */
package com.bridarex.time_diary.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MaterialCacheDatabase_Impl extends MaterialCacheDatabase {
    private volatile MaterialCacheDao _materialCacheDao;

    @Override
    public void clearAllTables() {
        // Wiping the table blocks on disk I/O, so the main thread is refused.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // The delete runs inside a transaction, so a failure leaves the table unchanged.
            _db.execSQL("DELETE FROM `material_cache`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint moves write-ahead-log content into the main file, so the VACUUM below
            // can reclaim the freed space.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot run VACUUM inside a transaction, so it is skipped when an outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // There are no shadow tables or views; only material_cache is watched, so observers are
        // notified when that table changes.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "material_cache");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // The 1 is the schema version this helper expects.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // uri and createTime are created NOT NULL, and onValidateSchema below must
                // describe the same columns or opening fails.
                db.execSQL("CREATE TABLE IF NOT EXISTS `material_cache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uri` TEXT NOT NULL, `createTime` TEXT NOT NULL)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_material_cache_id` ON `material_cache` (`id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The value written here is the same identity string passed to RoomOpenHelper
                // below, so the two must change together.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '663bfd7ba4f56c5027fabd08f3cff090')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Callbacks are told about the destructive migration after the table is dropped.
                db.execSQL("DROP TABLE IF EXISTS `material_cache`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set and the invalidation tracker initialised before user callbacks
                // run, so those callbacks can already use both.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
                // Runs after any migration and removes FTS sync triggers through DBUtil.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                final HashMap<String, TableInfo.Column> _columnsMaterialCache = new HashMap<String, TableInfo.Column>(3);
                // The arguments are name, type, not-null, primary-key position (1 for id, 0 for
                // the others), default value and origin.
                _columnsMaterialCache.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsMaterialCache.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, 1));
                _columnsMaterialCache.put("createTime", new TableInfo.Column("createTime", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMaterialCache = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMaterialCache = new HashSet<TableInfo.Index>(1);
                _indicesMaterialCache.add(new TableInfo.Index("index_material_cache_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoMaterialCache = new TableInfo("material_cache", _columnsMaterialCache, _foreignKeysMaterialCache, _indicesMaterialCache);
                final TableInfo _existingMaterialCache = TableInfo.read(db, "material_cache");
                // The expected description is compared with what TableInfo.read finds on disk; any
                // difference in columns, keys or indices fails validation with both versions in
                // the message.
                if (!_infoMaterialCache.equals(_existingMaterialCache)) {
                    return new RoomOpenHelper.ValidationResult(false, "material_cache(com.bridarex.time_diary.database.MaterialCacheEntity).\n"
                            + " Expected:\n" + _infoMaterialCache + "\n"
                            + " Found:\n" + _existingMaterialCache);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "663bfd7ba4f56c5027fabd08f3cff090", "8825f34ec61f31ab27f5181b8b47ccb1");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        // The open helper is built by the configured factory with this callback, so create,
        // migrate and validate steps all run through the delegate above.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public List<Migration> getAutoMigrations(
            final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto migrations exist for this version.
        return Arrays.<Migration>asList();
    }

    @Override
    public MaterialCacheDao getMaterialCacheDao() {
        // Double-checked locking: the volatile field makes a fully built DAO visible to other
        // threads, and the synchronized block ensures only one is created.
        if (_materialCacheDao != null) {
            return _materialCacheDao;
        } else {
            synchronized (this) {
                if (_materialCacheDao == null) {
                    _materialCacheDao = new MaterialCacheDao_Impl(this);
                }
                return _materialCacheDao;
            }
        }
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO is listed with an empty converter list, so no type converters have to be
        // supplied.
        _typeConvertersMap.put(MaterialCacheDao.class, MaterialCacheDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
