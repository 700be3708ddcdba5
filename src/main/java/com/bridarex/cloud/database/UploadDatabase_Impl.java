/*
 * Room database implementation with one table, cloud_upload, at schema version 2. createOpenHelper
 * wraps a RoomOpenHelper delegate that creates, drops, validates and opens the schema, and hands
 * it to the configured SQLite helper factory. On open, the delegate stores the database and starts
 * the invalidation tracker, so observers of cloud_upload are notified of changes. clearAllTables
 * empties the table inside a transaction, then checkpoints and vacuums. getUploadDao lazily builds
 * a single CloudUploadDaoImpl per database instance.
 */
package com.bridarex.cloud.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UploadDatabase_Impl extends UploadDatabase {
  /**
   * volatile so that a DAO assigned under the lock is visible to threads that read it on the
   * unlocked fast path in getUploadDao.
   */
  public volatile UploadDao dao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 2 is the schema version. RoomOpenHelper compares the first hash passed after the delegate
    // with the value stored in room_master_table to decide whether the file on disk matches this
    // schema, so it must equal the value inserted in createAllTables.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      // Creates the tables and the master table
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `cloud_upload` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `babyId` TEXT NOT NULL, `cloudImg` INTEGER NOT NULL, `cloudVideo` INTEGER NOT NULL, `cloudUrl` TEXT NOT NULL, `img` TEXT NOT NULL, `video` TEXT NOT NULL, `secretName` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `date` TEXT NOT NULL, `uploadTimestamp` INTEGER NOT NULL, `uploadStatus` INTEGER NOT NULL)");
        // The index on id, which is also the primary key, is expected again by onValidateSchema;
        // removing it in only one place makes validation fail.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_cloud_upload_id` ON `cloud_upload` (`id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 with INSERT OR REPLACE keeps a single identity row, overwritten on each
        // create.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6525d47adc8c8a6b923a9174901c9050')");
      }

      // Drops the tables on destructive migration
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Registered callbacks are told of the destructive migration only after the table is gone.
        db.execSQL("DROP TABLE IF EXISTS `cloud_upload`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Database created
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Database opened
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker is initialised and before the callbacks run, so both
        // see the opened database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Before migration
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
      }

      // After migration
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Validates the existing schema against the entity
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Builds the expected shape: 15 non-null columns, with id as primary key position 1, no
        // foreign keys and the one id index. It then compares this with what TableInfo.read finds
        // in the live table. For example, a column added to the table without a version bump makes
        // the two differ, and a failing result carries both descriptions in its message.
        final HashMap<String, TableInfo.Column> _columnsCloudUpload = new HashMap<String, TableInfo.Column>(15);
        _columnsCloudUpload.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudUpload.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudUpload.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudUpload.put("babyId", new TableInfo.Column("babyId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudUpload.put("cloudImg", new TableInfo.Column("cloudImg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudUpload.put("cloudVideo", new TableInfo.Column("cloudVideo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudUpload.put("cloudUrl", new TableInfo.Column("cloudUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudUpload.put("img", new TableInfo.Column("img", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudUpload.put("video", new TableInfo.Column("video", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudUpload.put("secretName", new TableInfo.Column("secretName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudUpload.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudUpload.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudUpload.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudUpload.put("uploadTimestamp", new TableInfo.Column("uploadTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudUpload.put("uploadStatus", new TableInfo.Column("uploadStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCloudUpload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCloudUpload = new HashSet<TableInfo.Index>(1);
        _indicesCloudUpload.add(new TableInfo.Index("index_cloud_upload_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoCloudUpload = new TableInfo("cloud_upload", _columnsCloudUpload, _foreignKeysCloudUpload, _indicesCloudUpload);
        final TableInfo _existingCloudUpload = TableInfo.read(db, "cloud_upload");
        if (!_infoCloudUpload.equals(_existingCloudUpload)) {
          return new RoomOpenHelper.ValidationResult(false, "cloud_upload(com.bridarex.cloud.database.UploadEntity).\n"
                  + " Expected:\n" + _infoCloudUpload + "\n"
                  + " Found:\n" + _existingCloudUpload);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6525d47adc8c8a6b923a9174901c9050", "b3176eb722373b0506c6336fe5558836");
    // config.name names the database file; the same RoomOpenHelper receives the SQLite lifecycle
    // callbacks.
    final SupportSQLiteOpenHelper.Configuration _sqliteBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(_openHelper).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteBuilder);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so the tracker watches only cloud_upload.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cloud_upload");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, because the delete, checkpoint and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `cloud_upload`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Sits in finally, so it runs even if the delete throws. The checkpoint folds the WAL back
      // into the main file. VACUUM is attempted only outside a transaction, since SQLite rejects
      // VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO class to the converter classes it reports needing.
    _typeConvertersMap.put(UploadDao.class, CloudUploadDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // An empty list: no auto-migrations are defined for this database.
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public UploadDao getUploadDao() {
    // Fast path without locking. The second null check inside synchronized stops two threads that
    // both saw null from each creating a DAO.
    if (dao != null) {
      return dao;
    } else {
      synchronized(this) {
        if(dao == null) {
          dao = new CloudUploadDaoImpl(this);
        }
        return dao;
      }
    }
  }
}
