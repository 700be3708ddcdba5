/*
 * Concrete AdvertDatabase that Room instantiates, supplying the SQLite open helper, the
 * advert_info schema with its advertId index, schema validation, invalidation tracking and the
 * DAO. Opening goes through the RoomOpenHelper delegate: a new file gets createAllTables and
 * onCreate, a version change either migrates with validation or drops and recreates the table, and
 * each open ends in onOpen. The DAO is created once on first use and then shared.
 */
package com.bridarex.baselib.database.db;

import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import app.device.database.AdvertDao;
import app.device.database.AdvertDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class AdvertDatabase_Impl extends AdvertDatabase {
    /**
     * Volatile so a thread taking the unlocked fast path in advertDao sees a fully constructed
     * DAO.
     */
    public volatile AdvertDao _advertDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 2 given to the delegate is the schema version; the two hash strings after the
        // delegate are what RoomOpenHelper compares against the file's own record.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // IF NOT EXISTS makes each statement harmless on a file that already has the table
                // or index.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `advert_info` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `advertId` TEXT, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `picLink` TEXT, `picPath` TEXT, `pageLink` TEXT, `showType` INTEGER NOT NULL, `showTime` INTEGER NOT NULL)");
                // The index is not unique, so the table allows repeated advertId values;
                // AdvertRepository.saveAdvert keeps one row per advertId by updating the row it
                // finds.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_advert_info_advertId` ON `advert_info` (`advertId`)");
                // The master table row records the schema identity hash, which RoomOpenHelper
                // checks on each open to catch a file written for a different schema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f639f609f14783b8ac100a2441c5cd4a')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Used on the destructive path before createAllTables; callbacks learn of the wipe
                // only after the drop has run.
                _db.execSQL("DROP TABLE IF EXISTS `advert_info`");
                if (AdvertDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AdvertDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        ((Callback) AdvertDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (AdvertDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AdvertDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        ((Callback) AdvertDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The base class gets the open database and starts invalidation tracking before
                // user callbacks run, so a callback already works on a tracked database.
                AdvertDatabase_Impl.this.mDatabase = _db;
                AdvertDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AdvertDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AdvertDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        ((Callback) AdvertDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Runs before any migration applies and clears Room's FTS sync triggers.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Describes advert_info as the code expects it; each Column gives name, SQL type,
                // not-null flag and primary-key position, so only _id has position 1.
                final HashMap<String, TableInfo.Column> _columnsAdvertInfo = new HashMap(9);
                _columnsAdvertInfo.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
                _columnsAdvertInfo.put("advertId", new TableInfo.Column("advertId", "TEXT", false, 0, null, 1));
                _columnsAdvertInfo.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
                _columnsAdvertInfo.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, 1));
                _columnsAdvertInfo.put("picLink", new TableInfo.Column("picLink", "TEXT", false, 0, null, 1));
                _columnsAdvertInfo.put("picPath", new TableInfo.Column("picPath", "TEXT", false, 0, null, 1));
                _columnsAdvertInfo.put("pageLink", new TableInfo.Column("pageLink", "TEXT", false, 0, null, 1));
                _columnsAdvertInfo.put("showType", new TableInfo.Column("showType", "INTEGER", true, 0, null, 1));
                _columnsAdvertInfo.put("showTime", new TableInfo.Column("showTime", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAdvertInfo = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesAdvertInfo = new HashSet(1);
                _indicesAdvertInfo.add(new TableInfo.Index("index_advert_info_advertId", false, Arrays.asList("advertId"), Arrays.asList("ASC")));
                final TableInfo _infoAdvertInfo = new TableInfo("advert_info", _columnsAdvertInfo, _foreignKeysAdvertInfo, _indicesAdvertInfo);
                final TableInfo _existingAdvertInfo = TableInfo.read(_db, "advert_info");
                // Any difference in columns, nullability, keys or indices from what TableInfo.read
                // finds in the file fails opening with both shapes in the message.
                if (!_infoAdvertInfo.equals(_existingAdvertInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "advert_info(com.bridarex.baselib.database.entity.AdvertEntity).\n"
                            + " Expected:\n" + _infoAdvertInfo + "\n"
                            + " Found:\n" + _existingAdvertInfo);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "f639f609f14783b8ac100a2441c5cd4a", "b7e3de91a5c83e6716d9a2ac3990f8dd");
        // The open helper comes from the configured factory with the RoomOpenHelper as its
        // callback, so create, upgrade and open events all reach the delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap(0);
        // advert_info is the only observed table, with no FTS shadow tables or views to map.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "advert_info");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete commits in a transaction; the finally block then ends it, forces a full
            // WAL checkpoint and, if no outer transaction is still open, runs VACUUM to shrink the
            // file.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `advert_info`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap();
        // Links the DAO to the converters its implementation reports, so Room can check each one
        // was supplied to the builder.
        _typeConvertersMap.put(AdvertDao.class, AdvertDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations or specs are declared, so both collections come back empty.
        final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
        return _autoMigrations;
    }

    @Override
    public AdvertDao advertDao() {
        // Checked once without the lock and again inside it, so concurrent first calls create a
        // single AdvertDaoImpl.
        if (_advertDao != null) {
            return _advertDao;
        } else {
            synchronized (this) {
                if (_advertDao == null) {
                    _advertDao = new AdvertDaoImpl(this);
                }
                return _advertDao;
            }
        }
    }
}
