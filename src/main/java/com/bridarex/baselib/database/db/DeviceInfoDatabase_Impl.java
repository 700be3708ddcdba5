/*
 * Builds and opens the device_info SQLite store for the Room database class it extends.
 * createOpenHelper passes a RoomOpenHelper delegate to the configured SQLite factory, and Room
 * calls the delegate's hooks as the file is created, migrated, validated or opened. Writes to
 * device_info reach observers through the invalidation tracker. clearAllTables empties the table,
 * and deviceInfoDao lazily builds one shared DAO bound to this database.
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
import app.device.database.DeviceInfoDao;
import app.device.database.DeviceInfoDaoImpl;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of DeviceInfoDatabase (schema version 1, one table, device_info), written in the form
 * Room's generator gives.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceInfoDatabase_Impl extends DeviceInfoDatabase {
    // Written once under the lock in deviceInfoDao; volatile so a thread reading it without the
    // lock sees the fully built DAO rather than a stale null.
    private volatile DeviceInfoDao _deviceInfoDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // Delegate(1) is the schema version: when the file's stored version differs,
        // RoomOpenHelper runs migrations or, if destructive fallback was allowed, calls
        // dropAllTables and then createAllTables. The two strings after the delegate are the
        // identity hash and a legacy hash; on each open the helper compares the hash stored in
        // room_master_table with them and throws rather than open a file written for another
        // schema.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // Runs only when the file is new. TEXT columns may hold null, while every INTEGER
                // column is NOT NULL, so each row must carry a number there. AUTOINCREMENT keeps
                // _id values from being reused after deletions.
                db.execSQL("CREATE TABLE IF NOT EXISTS `device_info` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uId` TEXT, `device_id` TEXT, `device_name` TEXT, `device_type` INTEGER NOT NULL, `device_account` TEXT, `device_password` TEXT, `bind_time` TEXT, `warning` INTEGER NOT NULL, `ware_version` TEXT, `scene_name` TEXT, `sort` TEXT, `tutk_id` TEXT, `permission_status` INTEGER NOT NULL, `share_status` INTEGER NOT NULL, `share_count` INTEGER NOT NULL, `originalUid` TEXT, `babyVoicePermission` INTEGER NOT NULL, `connection_statue` INTEGER NOT NULL, `pushSwitch` TEXT, `nickname` TEXT, `dateBirth` TEXT, `permissionReview` TEXT, `permissionControl` TEXT, `permissionPush` TEXT, `permissionSpeak` TEXT, `babyState` INTEGER NOT NULL, `babyMode` INTEGER NOT NULL, `wifiStrength` TEXT, `wifiQuality` TEXT, `permissionSettings` TEXT, `deviceSort` INTEGER NOT NULL, `chairState` INTEGER NOT NULL, `chairBatterySize` INTEGER NOT NULL, `chairMealTime` INTEGER NOT NULL, `chairLastMealTime` INTEGER NOT NULL, `reminderState` INTEGER NOT NULL, `remindSwitchState` INTEGER NOT NULL, `reminderBattery` INTEGER NOT NULL, `p2pDeviceName` TEXT, `deviceSecrect` TEXT, `productId` TEXT, `shareName` TEXT, `appId` TEXT, `license` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the identity hash, and OR REPLACE keeps that single row current.
                // The value must equal the identity hash given to RoomOpenHelper below, or later
                // opens fail their integrity check.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6a33f6be1cef765979dec9fdd302e4c3')");
            }

            // Used only on a destructive migration: listeners are told after the drop, before
            // createAllTables rebuilds the table.
            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `device_info`");
                // mCallbacks is null when the builder registered no callbacks, hence the guard;
                // onCreate and onOpen repeat the same copy-then-loop shape.
                final List<? extends Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            // Called after createAllTables on a brand-new file, so callbacks see the fresh, empty
            // table.
            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                final List<? extends Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // mDatabase is assigned first so the tracker and the callbacks below work against
                // this open connection.
                mDatabase = db;
                // Prepares the tracker's state on this connection so that later writes to
                // device_info can be reported to observers.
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
                // Removes Room's FTS sync triggers before a migration. This schema has no FTS
                // tables, so there are normally none to drop.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Nothing to restore after a migration, because no triggers or views are rebuilt here.
            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            // RoomOpenHelper checks this after migrations run. A mismatch becomes an exception
            // naming device_info, so a migration that leaves the table in a different shape fails
            // at open time instead of at a later query.
            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                // The capacity of 45 matches the 45 columns listed below; each Column gives its
                // SQL type, its not-null flag and its primary-key position.
                final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(45);
                // Position 1 makes _id the first and only primary-key column; every other column
                // passes 0, meaning it is not part of the key.
                _columns.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("uId", new TableInfo.Column("uId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("device_name", new TableInfo.Column("device_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // notNull true mirrors NOT NULL in the CREATE statement. For example, if
                // device_type had been created without NOT NULL, the two TableInfo objects would
                // differ and validation would fail.
                _columns.put("device_type", new TableInfo.Column("device_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("device_account", new TableInfo.Column("device_account", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("device_password", new TableInfo.Column("device_password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("bind_time", new TableInfo.Column("bind_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("warning", new TableInfo.Column("warning", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("ware_version", new TableInfo.Column("ware_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("scene_name", new TableInfo.Column("scene_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("sort", new TableInfo.Column("sort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("tutk_id", new TableInfo.Column("tutk_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("permission_status", new TableInfo.Column("permission_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("share_status", new TableInfo.Column("share_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("share_count", new TableInfo.Column("share_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("originalUid", new TableInfo.Column("originalUid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("babyVoicePermission", new TableInfo.Column("babyVoicePermission", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("connection_statue", new TableInfo.Column("connection_statue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("pushSwitch", new TableInfo.Column("pushSwitch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("dateBirth", new TableInfo.Column("dateBirth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("permissionReview", new TableInfo.Column("permissionReview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("permissionControl", new TableInfo.Column("permissionControl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("permissionPush", new TableInfo.Column("permissionPush", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("permissionSpeak", new TableInfo.Column("permissionSpeak", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("babyState", new TableInfo.Column("babyState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("babyMode", new TableInfo.Column("babyMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("wifiStrength", new TableInfo.Column("wifiStrength", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("wifiQuality", new TableInfo.Column("wifiQuality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("permissionSettings", new TableInfo.Column("permissionSettings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("deviceSort", new TableInfo.Column("deviceSort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("chairState", new TableInfo.Column("chairState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("chairBatterySize", new TableInfo.Column("chairBatterySize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("chairMealTime", new TableInfo.Column("chairMealTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("chairLastMealTime", new TableInfo.Column("chairLastMealTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("reminderState", new TableInfo.Column("reminderState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("remindSwitchState", new TableInfo.Column("remindSwitchState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("reminderBattery", new TableInfo.Column("reminderBattery", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("p2pDeviceName", new TableInfo.Column("p2pDeviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("deviceSecrect", new TableInfo.Column("deviceSecrect", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("productId", new TableInfo.Column("productId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("shareName", new TableInfo.Column("shareName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("appId", new TableInfo.Column("appId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("license", new TableInfo.Column("license", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // No foreign keys or indices are declared here, so extra ones on the table on disk
                // would make the comparison fail.
                final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(0);
                final TableInfo _info = new TableInfo("device_info", _columns, _foreignKeys, _indices);
                // TableInfo.read describes the table as it exists on disk; a missing table yields
                // no columns, which never equals the expected description.
                final TableInfo _existing = TableInfo.read(db, "device_info");
                if (!_info.equals(_existing)) {
                    // The message puts the expected and found descriptions one above the other,
                    // which is how a mismatch is diagnosed from the thrown error.
                    return new RoomOpenHelper.ValidationResult(false, "device_info.\n"
                            + " Expected:\n" + _info + "\n"
                            + " Found:\n" + _existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "6a33f6be1cef765979dec9fdd302e4c3", "c74032adc40db8bbec7e1fc4fbefc5c3");
        // config.name is the database file name from the Room builder. The helper the factory
        // returns is what Room opens connections through, and _openCallback receives its create,
        // upgrade and open events.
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
        // device_info is the only table observed; the empty maps mean there are no FTS shadow
        // tables and no views whose results depend on it.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "device_info");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries,
        // because the delete, the checkpoint and VACUUM all block on disk work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in its own transaction. endTransaction in the finally block commits
            // it only if setTransactionSuccessful was reached; otherwise the delete is rolled
            // back.
            super.beginTransaction();
            // Removes the rows but not AUTOINCREMENT's counter: if the highest _id was 7, the
            // first row inserted after clearing gets 8.
            _db.execSQL("DELETE FROM `device_info`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full checkpoint copies the write-ahead log into the main file before VACUUM
            // rebuilds it. The cursor is closed at once because only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so when the caller is already inside
            // one, VACUUM is skipped and the file keeps its size.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @NonNull
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Maps the DAO to the converter classes its implementation reports needing; Room checks
        // that an instance of each was supplied to the builder.
        _typeConvertersMap.put(DeviceInfoDao.class, DeviceInfoDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    // There are no auto-migration specs and no auto migrations at version 1, so this set and the
    // list below are both empty.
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
    public DeviceInfoDao deviceInfoDao() {
        // Fast path without locking once the DAO exists, so every caller gets the same instance.
        if (_deviceInfoDao != null) {
            return _deviceInfoDao;
        } else {
            // Locks on the database object. The second null check keeps two threads that both
            // missed the fast path from building two DAOs.
            synchronized (this) {
                if (_deviceInfoDao == null) {
                    _deviceInfoDao = new DeviceInfoDaoImpl(this);
                }
                return _deviceInfoDao;
            }
        }
    }

}
