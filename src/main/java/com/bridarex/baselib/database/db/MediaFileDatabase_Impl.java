/*
 * Builds and opens the media_file store for the Room database class it extends, following the same
 * flow as the device database. createOpenHelper passes a RoomOpenHelper delegate to the configured
 * SQLite factory, and Room calls its hooks on create, migrate and open. The invalidation tracker
 * reports writes to media_file, and mediaFileDao lazily creates one shared DAO.
 */
package com.bridarex.baselib.database.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.device.database.MediaFileDao;
import app.device.database.MediaFileDao_Impl;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of MediaFileDatabase (schema version 1, one table, media_file), written in the form
 * Room's generator gives.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MediaFileDatabase_Impl extends MediaFileDatabase {
    // Created once under the lock in mediaFileDao; volatile so readers that skip the lock see the
    // finished object.
    private volatile MediaFileDao _mediaFileDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // Version 1. The two strings after the delegate are the identity and legacy hashes that
        // are compared with room_master_table on every open, so a file written for a different
        // media_file schema is rejected.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // download and timestamp are NOT NULL INTEGER columns, and download holds a
                // boolean as 0 or 1; the TEXT columns may be null. AUTOINCREMENT keeps _id values
                // from being reused.
                db.execSQL("CREATE TABLE IF NOT EXISTS `media_file` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileName` TEXT, `imgUrl` TEXT, `deviceId` TEXT, `timestamp` INTEGER NOT NULL, `createTimeDay` TEXT, `videoTotalTime` TEXT, `download` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Must equal the identity hash passed at the end of the delegate, or the next open
                // fails its integrity check.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1331589fc709985ac7a62ec19b30b48b')");
            }

            // Runs only for a destructive migration; listeners are notified after the drop and
            // before the table is recreated.
            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `media_file`");
                final List<? extends Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                // Listeners run after createAllTables on a new file; the null check covers a
                // builder with no callbacks.
                final List<? extends Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // mDatabase is set first so the tracker and the callbacks use this connection.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
                // There are no FTS tables here, so this normally finds no sync triggers to drop.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            // Runs after migrations. A mismatch between the table on disk and the eight columns
            // below fails the open with an Expected/Found message naming media_file.
            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                // Capacity 8 for the eight columns; only _id has primary-key position 1.
                final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(8);
                _columns.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("createTimeDay", new TableInfo.Column("createTimeDay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("videoTotalTime", new TableInfo.Column("videoTotalTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // notNull true matches NOT NULL in createAllTables; a download column created
                // without it would make the two descriptions differ.
                _columns.put("download", new TableInfo.Column("download", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(0);
                final TableInfo _info = new TableInfo("media_file", _columns, _foreignKeys, _indices);
                final TableInfo _existing = TableInfo.read(db, "media_file");
                if (!_info.equals(_existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "media_file.\n"
                            + " Expected:\n" + _info + "\n"
                            + " Found:\n" + _existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "1331589fc709985ac7a62ec19b30b48b", "6d8ffb5a68fe3e7c6cbc76093c01a150");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only media_file is observed; there are no FTS shadow tables and no views.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "media_file");
    }

    @Override
    public void clearAllTables() {
        // Must run off the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Removes every row inside a transaction that endTransaction commits only if
            // setTransactionSuccessful ran. The AUTOINCREMENT counter is not reset, so new rows
            // continue after the highest _id ever used.
            _db.execSQL("DELETE FROM `media_file`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint folds the write-ahead log into the file, and VACUUM then shrinks the
            // file, but only outside a transaction, where SQLite allows it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @NonNull
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Room checks that each converter class the DAO implementation reports was supplied to the
        // builder.
        _typeConvertersMap.put(MediaFileDao.class, MediaFileDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    // There are no auto migrations at version 1, so this set and the list below are both empty.
    @NonNull
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @NonNull
    @Override
    public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList();
    }

    @Override
    public MediaFileDao mediaFileDao() {
        // Double-checked creation: the unlocked check serves every caller after the first, and the
        // check under the lock on this database keeps a race from building two DAOs.
        if (_mediaFileDao != null) {
            return _mediaFileDao;
        } else {
            synchronized (this) {
                if (_mediaFileDao == null) {
                    _mediaFileDao = new MediaFileDao_Impl(this);
                }
                return _mediaFileDao;
            }
        }
    }

}
