/*
 * Room database implementation backing one table, happy_music_user, and handing out a shared
 * RecordRepository built as MusicUserDaoImpl. Room calls createOpenHelper to get a SQLite helper
 * whose delegate creates, drops and validates that table. On open, the delegate stores the
 * database and starts the invalidation tracker, which watches the same table name. clearAllTables
 * empties the table, and userVipDao lazily builds the repository once per database instance. The
 * schema version is 1 and no auto-migrations are declared.
 */
package com.bridarex.vip.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.music.data.MusicUserDaoImpl;
import app.music.data.RecordRepository;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class VipDatabase_Impl extends VipDatabase {
    /**
     * Volatile so the unlocked read in userVipDao sees a fully constructed repository published by
     * another thread.
     */
    public volatile RecordRepository userDao;

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 passed to the delegate is the schema version compared with the stored database;
        // the first string after the delegate is the same identity hash written into
        // room_master_table by createAllTables.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase db) {
                // Columns, types and NOT NULL flags here must match the expected TableInfo in
                // onValidateSchema exactly, or the next open fails validation; AUTOINCREMENT keeps
                // SQLite from reusing ids of deleted rows.
                db.execSQL("CREATE TABLE IF NOT EXISTS `happy_music_user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `phone` TEXT NOT NULL, `memberExpirationTime` TEXT NOT NULL, `isMemberExpiration` INTEGER NOT NULL, `systemTimestamp` TEXT NOT NULL)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_happy_music_user_id` ON `happy_music_user` (`id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the identity hash, and this string must stay identical to the one
                // handed to RoomOpenHelper so the schema is recognised on later opens.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9d21425bca1abdfb1bd6e8f7dd308395')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Drops only the entity table, then notifies each registered callback of the
                // destructive migration in registration order; a null callback list skips
                // notification.
                db.execSQL("DROP TABLE IF EXISTS `happy_music_user`");
                if (VipDatabase_Impl.this.mCallbacks != null) {
                    int size = VipDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) VipDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase db) {
                // Callbacks are told about creation in list order; with no registered callbacks
                // nothing else happens here.
                if (VipDatabase_Impl.this.mCallbacks != null) {
                    int size = VipDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) VipDatabase_Impl.this.mCallbacks.get(i)).onCreate(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase and the invalidation tracker are set up before user callbacks run, so
                // callbacks can already query through this database.
                VipDatabase_Impl.this.mDatabase = db;
                VipDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (VipDatabase_Impl.this.mCallbacks != null) {
                    int size = VipDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) VipDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Clears any full-text-search sync triggers before a migration runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // No work is needed after migrating.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Expected schema. Each Column takes name, type, notNull, primary-key position,
                // default value and creation source; id is key position 1 and every other column
                // is 0, meaning not part of the key.
                HashMap<String, TableInfo.Column> _columnsHappyMusicUser = new HashMap<>(6);
                _columnsHappyMusicUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsHappyMusicUser.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
                _columnsHappyMusicUser.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, 1));
                _columnsHappyMusicUser.put("memberExpirationTime", new TableInfo.Column("memberExpirationTime", "TEXT", true, 0, null, 1));
                _columnsHappyMusicUser.put("isMemberExpiration", new TableInfo.Column("isMemberExpiration", "INTEGER", true, 0, null, 1));
                _columnsHappyMusicUser.put("systemTimestamp", new TableInfo.Column("systemTimestamp", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysHappyMusicUser = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesHappyMusicUser = new HashSet<>(1);
                _indicesHappyMusicUser.add(new TableInfo.Index("index_happy_music_user_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                TableInfo _infoHappyMusicUser = new TableInfo("happy_music_user", _columnsHappyMusicUser, _foreignKeysHappyMusicUser, _indicesHappyMusicUser);
                // Reads the live schema from SQLite. Equality covers columns, foreign keys and
                // indices, so any difference yields a failed result whose message shows both the
                // expected and the found table for Room to report.
                TableInfo _existingHappyMusicUser = TableInfo.read(db, "happy_music_user");
                if (_infoHappyMusicUser.equals(_existingHappyMusicUser)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "happy_music_user(com.bridarex.vip.database.VipEntity).\n Expected:\n" + _infoHappyMusicUser + "\n Found:\n" + _existingHappyMusicUser);
            }
        }, "9d21425bca1abdfb1bd6e8f7dd308395", "04d7c1c1218446f76c13f5f289ed49d2");
        // The factory from the configuration picks the SQLite implementation; this helper only
        // supplies context, file name and the open callback above.
        SupportSQLiteOpenHelper.Configuration _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfigBuilder);
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views, so both maps are empty and only
        // happy_music_user is observed.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "happy_music_user");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Fails when called on the main thread, because the delete and VACUUM below block on disk
        // I/O.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // If anything throws before setTransactionSuccessful, endTransaction in the finally
            // block rolls the delete back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `happy_music_user`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint flushes the write-ahead log into the main file first. VACUUM runs
            // only when no outer transaction is still open, because SQLite rejects VACUUM inside a
            // transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override // com.bridarex.vip.database.VipDatabase
    public RecordRepository userVipDao() {
        RecordRepository recordRepository;
        // Double-checked locking: the fast path skips the lock once set, and the second check
        // under the lock stops two racing threads from each creating an implementation.
        if (this.userDao != null) {
            return this.userDao;
        }
        synchronized (this) {
            if (this.userDao == null) {
                this.userDao = new MusicUserDaoImpl(this);
            }
            recordRepository = this.userDao;
        }
        return recordRepository;
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // An empty list, since this database declares no auto-migrations.
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Registers the converters MusicUserDaoImpl needs under the repository type, so Room can
        // verify they were supplied.
        _typeConvertersMap.put(RecordRepository.class, MusicUserDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
