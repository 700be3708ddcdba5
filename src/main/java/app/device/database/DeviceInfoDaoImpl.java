/*
 * Maps DeviceInfoEntity objects to and from rows of the device_info table through Room, as the
 * implementation of DeviceInfoDao. The constructor builds three statement adapters over one shared
 * RoomDatabase: an insert-or-replace, a delete by _id, and an update by _id. Each adapter has a
 * bind routine that copies the entity's 45 fields into numbered placeholders in column order. The
 * write methods (insert, update, delete, deleteAll) each wrap one adapter call in their own
 * transaction and return either the new row id or the count of rows touched. The two read methods
 * run SELECT * on a pooled query object, copy each column back onto a new entity, and close the
 * cursor and release the query in a finally block.
 */
package app.device.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bridarex.baselib.database.entity.DeviceInfoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Silences unchecked and deprecation warnings across the whole class, including the anonymous
 * adapter subclasses and the Room helper calls below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceInfoDaoImpl implements DeviceInfoDao {
  // The one database that every adapter, transaction and cursor in this class uses; the adapters
  // are built on this same instance in the constructor.
  public final RoomDatabase __db;

  // Holds the INSERT OR REPLACE text and its binder; insert reuses it on every call, so the column
  // list and the bind indices must be changed together.
  public final EntityInsertionAdapter<DeviceInfoEntity> __insertionAdapterOfDeviceInfoEntity;

  // Deletes by the entity's _id only; delete and deleteAll both use it, so a change here affects
  // both.
  public final EntityDeletionOrUpdateAdapter<DeviceInfoEntity> __deletionAdapterOfDeviceInfoEntity;

  // Rewrites all 45 columns of the row whose _id equals the entity's _id; it never adds a row.
  public final EntityDeletionOrUpdateAdapter<DeviceInfoEntity> __updateAdapterOfDeviceInfoEntity;

  // Runs no SQL itself; it only creates the three adapters, each tied to the database passed in,
  // so the DAO is usable as soon as construction returns.
  public DeviceInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter pairs the SQL text from createQuery with bind, which fills that text's
    // placeholders from one entity per execution.
    this.__insertionAdapterOfDeviceInfoEntity = new EntityInsertionAdapter<DeviceInfoEntity>(__db) {
      // Column names here are the stored names, some in snake_case and some not; they must match
      // the table exactly and match the names the two read methods look up.
      @Override
      public String createQuery() {
        // The column list and the placeholder list have the same length and order: 45 of each,
        // with parameter 1 feeding _id. nullif(?, 0) turns a bound 0 into NULL, so an entity whose
        // _id is still 0 is written with NULL for _id, while a nonzero _id is written as given;
        // _id 0 sends NULL and _id 12 sends 12. OR REPLACE means a clash on a unique constraint
        // removes the existing row and stores this one instead of failing.
        return "INSERT OR REPLACE INTO `device_info` (`_id`,`uId`,`device_id`,`device_name`,`device_type`,`device_account`,`device_password`,`bind_time`,`warning`,`ware_version`,`scene_name`,`sort`,`tutk_id`,`permission_status`,`share_status`,`share_count`,`originalUid`,`babyVoicePermission`,`connection_statue`,`pushSwitch`,`nickname`,`dateBirth`,`permissionReview`,`permissionControl`,`permissionPush`,`permissionSpeak`,`babyState`,`babyMode`,`wifiStrength`,`wifiQuality`,`permissionSettings`,`deviceSort`,`chairState`,`chairBatterySize`,`chairMealTime`,`chairLastMealTime`,`reminderState`,`remindSwitchState`,`reminderBattery`,`p2pDeviceName`,`deviceSecrect`,`productId`,`shareName`,`appId`,`license`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 through 45 in the exact order of the column list above. SQLite does
      // not check a value's type against its column here, so shifting an index would silently
      // store values in the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceInfoEntity value) {
        // _id is a primitive long, so it is bound unconditionally, including the value 0 that
        // nullif in the SQL then turns into NULL.
        stmt.bindLong(1, value._id);
        // Each String field uses this pattern: a null field becomes SQL NULL through bindNull,
        // rather than being handed to bindString.
        if (value.uId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.uId);
        }
        if (value.deviceId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.deviceId);
        }
        if (value.deviceName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.deviceName);
        }
        // Primitive int fields such as deviceType are widened to long and bound without a null
        // check, so this adapter never writes NULL into these columns.
        stmt.bindLong(5, value.deviceType);
        if (value.deviceAccount == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.deviceAccount);
        }
        if (value.devicePassword == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.devicePassword);
        }
        if (value.bindTime == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.bindTime);
        }
        stmt.bindLong(9, value.warning);
        if (value.wareVersion == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.wareVersion);
        }
        if (value.sceneName == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.sceneName);
        }
        if (value.sort == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.sort);
        }
        if (value.tutkId == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.tutkId);
        }
        // Positions 14 to 16 are permission_status, share_status and share_count, the three int
        // columns that follow tutk_id in the column list.
        stmt.bindLong(14, value.permissionStatus);
        stmt.bindLong(15, value.shareStatus);
        stmt.bindLong(16, value.shareCount);
        if (value.originalUid == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.originalUid);
        }
        // Positions 18 and 19 are the int columns babyVoicePermission and connection_statue; the
        // column name and the field name differ for the second, so both must be kept in mind when
        // renaming.
        stmt.bindLong(18, value.babyVoicePermission);
        stmt.bindLong(19, value.connectionStatue);
        if (value.pushSwitch == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.pushSwitch);
        }
        if (value.nickname == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.nickname);
        }
        if (value.dateBirth == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.dateBirth);
        }
        if (value.permissionReview == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.permissionReview);
        }
        if (value.permissionControl == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.permissionControl);
        }
        if (value.permissionPush == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.permissionPush);
        }
        if (value.permissionSpeak == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.permissionSpeak);
        }
        // babyState and babyMode fill positions 27 and 28, between permissionSpeak and
        // wifiStrength in the column list.
        stmt.bindLong(27, value.babyState);
        stmt.bindLong(28, value.babyMode);
        if (value.wifiStrength == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.wifiStrength);
        }
        if (value.wifiQuality == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.wifiQuality);
        }
        if (value.permissionSettings == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.permissionSettings);
        }
        // Positions 32 to 39 are the eight int columns from deviceSort through reminderBattery,
        // all bound unconditionally.
        stmt.bindLong(32, value.deviceSort);
        stmt.bindLong(33, value.chairState);
        stmt.bindLong(34, value.chairBatterySize);
        stmt.bindLong(35, value.chairMealTime);
        stmt.bindLong(36, value.chairLastMealTime);
        stmt.bindLong(37, value.reminderState);
        stmt.bindLong(38, value.remindSwitchState);
        stmt.bindLong(39, value.reminderBattery);
        if (value.p2pDeviceName == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.p2pDeviceName);
        }
        if (value.deviceSecrect == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.deviceSecrect);
        }
        if (value.productId == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.productId);
        }
        if (value.shareName == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.shareName);
        }
        if (value.appId == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.appId);
        }
        // Position 45 is the last placeholder and license the last column, so a new column must be
        // added to both the SQL text and this method, and to the update adapter and both read
        // methods as well.
        if (value.license == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.license);
        }
      }
    };
    // Only the key is read from the entity, and every other field is ignored. An entity with just
    // _id set deletes the same row as a fully loaded one.
    this.__deletionAdapterOfDeviceInfoEntity = new EntityDeletionOrUpdateAdapter<DeviceInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // If _id is unique, this removes at most one row per entity. An _id with no stored row
        // deletes nothing and counts as 0.
        return "DELETE FROM `device_info` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceInfoEntity value) {
        // The single placeholder is the WHERE key, bound from the same primitive field the insert
        // uses.
        stmt.bindLong(1, value._id);
      }
    };
    // The update adapter binds the same 45 values as the insert, plus one extra for the WHERE
    // clause.
    this.__updateAdapterOfDeviceInfoEntity = new EntityDeletionOrUpdateAdapter<DeviceInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // There are 46 placeholders: 45 in SET, in the same order as the insert columns, and one
        // in WHERE. OR ABORT makes a constraint violation throw. In update, that skips
        // setTransactionSuccessful, so the surrounding transaction is rolled back. Unlike the
        // insert, there is no nullif here, so an _id of 0 is matched literally.
        return "UPDATE OR ABORT `device_info` SET `_id` = ?,`uId` = ?,`device_id` = ?,`device_name` = ?,`device_type` = ?,`device_account` = ?,`device_password` = ?,`bind_time` = ?,`warning` = ?,`ware_version` = ?,`scene_name` = ?,`sort` = ?,`tutk_id` = ?,`permission_status` = ?,`share_status` = ?,`share_count` = ?,`originalUid` = ?,`babyVoicePermission` = ?,`connection_statue` = ?,`pushSwitch` = ?,`nickname` = ?,`dateBirth` = ?,`permissionReview` = ?,`permissionControl` = ?,`permissionPush` = ?,`permissionSpeak` = ?,`babyState` = ?,`babyMode` = ?,`wifiStrength` = ?,`wifiQuality` = ?,`permissionSettings` = ?,`deviceSort` = ?,`chairState` = ?,`chairBatterySize` = ?,`chairMealTime` = ?,`chairLastMealTime` = ?,`reminderState` = ?,`remindSwitchState` = ?,`reminderBattery` = ?,`p2pDeviceName` = ?,`deviceSecrect` = ?,`productId` = ?,`shareName` = ?,`appId` = ?,`license` = ? WHERE `_id` = ?";
      }

      // Positions 1 to 45 repeat the insert binding field for field; only position 46 is new.
      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceInfoEntity value) {
        // SET _id and WHERE _id take the same value, so this update never moves a row to another
        // key. For _id 7, positions 1 and 46 both get 7, giving SET _id = 7 ... WHERE _id = 7.
        stmt.bindLong(1, value._id);
        if (value.uId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.uId);
        }
        if (value.deviceId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.deviceId);
        }
        if (value.deviceName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.deviceName);
        }
        stmt.bindLong(5, value.deviceType);
        if (value.deviceAccount == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.deviceAccount);
        }
        if (value.devicePassword == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.devicePassword);
        }
        if (value.bindTime == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.bindTime);
        }
        stmt.bindLong(9, value.warning);
        if (value.wareVersion == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.wareVersion);
        }
        if (value.sceneName == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.sceneName);
        }
        if (value.sort == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.sort);
        }
        if (value.tutkId == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.tutkId);
        }
        stmt.bindLong(14, value.permissionStatus);
        stmt.bindLong(15, value.shareStatus);
        stmt.bindLong(16, value.shareCount);
        if (value.originalUid == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.originalUid);
        }
        stmt.bindLong(18, value.babyVoicePermission);
        stmt.bindLong(19, value.connectionStatue);
        if (value.pushSwitch == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.pushSwitch);
        }
        if (value.nickname == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.nickname);
        }
        if (value.dateBirth == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.dateBirth);
        }
        if (value.permissionReview == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.permissionReview);
        }
        if (value.permissionControl == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.permissionControl);
        }
        if (value.permissionPush == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.permissionPush);
        }
        if (value.permissionSpeak == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.permissionSpeak);
        }
        stmt.bindLong(27, value.babyState);
        stmt.bindLong(28, value.babyMode);
        if (value.wifiStrength == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.wifiStrength);
        }
        if (value.wifiQuality == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.wifiQuality);
        }
        if (value.permissionSettings == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.permissionSettings);
        }
        stmt.bindLong(32, value.deviceSort);
        stmt.bindLong(33, value.chairState);
        stmt.bindLong(34, value.chairBatterySize);
        stmt.bindLong(35, value.chairMealTime);
        stmt.bindLong(36, value.chairLastMealTime);
        stmt.bindLong(37, value.reminderState);
        stmt.bindLong(38, value.remindSwitchState);
        stmt.bindLong(39, value.reminderBattery);
        if (value.p2pDeviceName == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.p2pDeviceName);
        }
        if (value.deviceSecrect == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.deviceSecrect);
        }
        if (value.productId == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.productId);
        }
        if (value.shareName == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.shareName);
        }
        if (value.appId == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.appId);
        }
        if (value.license == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.license);
        }
        // The WHERE key is read from the same field as position 1. An entity that was never given
        // its stored id keeps _id 0, matches no row unless one is stored with key 0, and makes
        // update return 0.
        stmt.bindLong(46, value._id);
      }
    };
  }

  // Reports no type converters: each column maps to a String, int or long field that the statement
  // and cursor methods handle directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns the number of rows removed, or 0 when no row has the entity's _id. The delete runs in
  // its own transaction: setTransactionSuccessful is reached only if handle returns, so an
  // exception leaves the transaction unmarked and endTransaction rolls it back.
  @Override
  public int delete(final DeviceInfoEntity info) {
    // Room throws here if this blocking method is called from inside a suspending Room
    // transaction, before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds info into the compiled DELETE, executes it, and yields the affected-row count
      // from SQLite.
      final int _result = __deletionAdapterOfDeviceInfoEntity.handle(info);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both the normal and the exceptional path, committing only if the transaction was
      // marked successful.
      __db.endTransaction();
    }
  }

  // Returns the row id SQLite reports for the written row, boxed as Long. The id is not written
  // back into info. Because update and delete match on _id, a caller that inserted an entity with
  // _id 0 must store the returned id in the entity before passing it to either.
  @Override
  public Long insert(final DeviceInfoEntity info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId binds info through the insertion adapter's bind and executes the INSERT
      // OR REPLACE text from createQuery.
      final Long _result = __insertionAdapterOfDeviceInfoEntity.insertAndReturnId(info);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the first row whose device_id matches the argument under SQL LIKE, or null when none
  // does. Because LIKE is used, % and _ in deviceId act as wildcards, and SQLite compares ASCII
  // letters case-insensitively by default: 'ab_1' matches 'abX1', and 'AB1' matches 'ab1'. With no
  // ORDER BY, which row comes first among several matches is not fixed.
  @Override
  public DeviceInfoEntity queryByKey(final String deviceId) {
    final String _sql = "SELECT * FROM device_info WHERE device_id LIKE ?";
    // Takes a pooled query object sized for one argument. It is handed back by release in the
    // finally block and must not be touched after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null deviceId binds NULL. Since device_id LIKE NULL is never true, no row comes back and
    // the method returns null.
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    // This is the same suspending-transaction guard as the write methods; the read itself opens no
    // transaction.
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor, so rows are read straight from it; null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read, so the mapping does
      // not depend on the order SELECT * returns. Each lookup throws if the column is missing, so
      // the table must hold all 45 names listed here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "uId");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
      final int _cursorIndexOfDeviceAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "device_account");
      final int _cursorIndexOfDevicePassword = CursorUtil.getColumnIndexOrThrow(_cursor, "device_password");
      final int _cursorIndexOfBindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bind_time");
      final int _cursorIndexOfWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "warning");
      final int _cursorIndexOfWareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "ware_version");
      final int _cursorIndexOfSceneName = CursorUtil.getColumnIndexOrThrow(_cursor, "scene_name");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfTutkId = CursorUtil.getColumnIndexOrThrow(_cursor, "tutk_id");
      final int _cursorIndexOfPermissionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_status");
      final int _cursorIndexOfShareStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "share_status");
      final int _cursorIndexOfShareCount = CursorUtil.getColumnIndexOrThrow(_cursor, "share_count");
      final int _cursorIndexOfOriginalUid = CursorUtil.getColumnIndexOrThrow(_cursor, "originalUid");
      final int _cursorIndexOfBabyVoicePermission = CursorUtil.getColumnIndexOrThrow(_cursor, "babyVoicePermission");
      final int _cursorIndexOfConnectionStatue = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_statue");
      final int _cursorIndexOfPushSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "pushSwitch");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfDateBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateBirth");
      final int _cursorIndexOfPermissionReview = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionReview");
      final int _cursorIndexOfPermissionControl = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionControl");
      final int _cursorIndexOfPermissionPush = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionPush");
      final int _cursorIndexOfPermissionSpeak = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionSpeak");
      final int _cursorIndexOfBabyState = CursorUtil.getColumnIndexOrThrow(_cursor, "babyState");
      final int _cursorIndexOfBabyMode = CursorUtil.getColumnIndexOrThrow(_cursor, "babyMode");
      final int _cursorIndexOfWifiStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "wifiStrength");
      final int _cursorIndexOfWifiQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "wifiQuality");
      final int _cursorIndexOfPermissionSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionSettings");
      final int _cursorIndexOfDeviceSort = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSort");
      final int _cursorIndexOfChairState = CursorUtil.getColumnIndexOrThrow(_cursor, "chairState");
      final int _cursorIndexOfChairBatterySize = CursorUtil.getColumnIndexOrThrow(_cursor, "chairBatterySize");
      final int _cursorIndexOfChairMealTime = CursorUtil.getColumnIndexOrThrow(_cursor, "chairMealTime");
      final int _cursorIndexOfChairLastMealTime = CursorUtil.getColumnIndexOrThrow(_cursor, "chairLastMealTime");
      final int _cursorIndexOfReminderState = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderState");
      final int _cursorIndexOfRemindSwitchState = CursorUtil.getColumnIndexOrThrow(_cursor, "remindSwitchState");
      final int _cursorIndexOfReminderBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderBattery");
      final int _cursorIndexOfP2pDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pDeviceName");
      final int _cursorIndexOfDeviceSecrect = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSecrect");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfShareName = CursorUtil.getColumnIndexOrThrow(_cursor, "shareName");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "license");
      // Declared final and assigned once on each branch, so the compiler rejects any path that
      // leaves it unset.
      final DeviceInfoEntity _result;
      // moveToFirst returns false on an empty result. Only the first row is read, and any further
      // matches are ignored.
      if(_cursor.moveToFirst()) {
        _result = new DeviceInfoEntity();
        // _id and the int columns are read with getLong or getInt without a null check, because
        // their entity fields are primitives and cannot hold null.
        _result._id = _cursor.getLong(_cursorIndexOfId);
        // String columns are checked with isNull first, so a SQL NULL stays null in the entity
        // instead of going through getString.
        if (_cursor.isNull(_cursorIndexOfUId)) {
          _result.uId = null;
        } else {
          _result.uId = _cursor.getString(_cursorIndexOfUId);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _result.deviceId = null;
        } else {
          _result.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _result.deviceName = null;
        } else {
          _result.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        // Int columns written by the adapters come from int fields, so the values they store fit
        // getInt exactly on the way back.
        _result.deviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        if (_cursor.isNull(_cursorIndexOfDeviceAccount)) {
          _result.deviceAccount = null;
        } else {
          _result.deviceAccount = _cursor.getString(_cursorIndexOfDeviceAccount);
        }
        if (_cursor.isNull(_cursorIndexOfDevicePassword)) {
          _result.devicePassword = null;
        } else {
          _result.devicePassword = _cursor.getString(_cursorIndexOfDevicePassword);
        }
        if (_cursor.isNull(_cursorIndexOfBindTime)) {
          _result.bindTime = null;
        } else {
          _result.bindTime = _cursor.getString(_cursorIndexOfBindTime);
        }
        _result.warning = _cursor.getInt(_cursorIndexOfWarning);
        if (_cursor.isNull(_cursorIndexOfWareVersion)) {
          _result.wareVersion = null;
        } else {
          _result.wareVersion = _cursor.getString(_cursorIndexOfWareVersion);
        }
        if (_cursor.isNull(_cursorIndexOfSceneName)) {
          _result.sceneName = null;
        } else {
          _result.sceneName = _cursor.getString(_cursorIndexOfSceneName);
        }
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _result.sort = null;
        } else {
          _result.sort = _cursor.getString(_cursorIndexOfSort);
        }
        if (_cursor.isNull(_cursorIndexOfTutkId)) {
          _result.tutkId = null;
        } else {
          _result.tutkId = _cursor.getString(_cursorIndexOfTutkId);
        }
        _result.permissionStatus = _cursor.getInt(_cursorIndexOfPermissionStatus);
        _result.shareStatus = _cursor.getInt(_cursorIndexOfShareStatus);
        _result.shareCount = _cursor.getInt(_cursorIndexOfShareCount);
        if (_cursor.isNull(_cursorIndexOfOriginalUid)) {
          _result.originalUid = null;
        } else {
          _result.originalUid = _cursor.getString(_cursorIndexOfOriginalUid);
        }
        _result.babyVoicePermission = _cursor.getInt(_cursorIndexOfBabyVoicePermission);
        _result.connectionStatue = _cursor.getInt(_cursorIndexOfConnectionStatue);
        if (_cursor.isNull(_cursorIndexOfPushSwitch)) {
          _result.pushSwitch = null;
        } else {
          _result.pushSwitch = _cursor.getString(_cursorIndexOfPushSwitch);
        }
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _result.nickname = null;
        } else {
          _result.nickname = _cursor.getString(_cursorIndexOfNickname);
        }
        if (_cursor.isNull(_cursorIndexOfDateBirth)) {
          _result.dateBirth = null;
        } else {
          _result.dateBirth = _cursor.getString(_cursorIndexOfDateBirth);
        }
        if (_cursor.isNull(_cursorIndexOfPermissionReview)) {
          _result.permissionReview = null;
        } else {
          _result.permissionReview = _cursor.getString(_cursorIndexOfPermissionReview);
        }
        if (_cursor.isNull(_cursorIndexOfPermissionControl)) {
          _result.permissionControl = null;
        } else {
          _result.permissionControl = _cursor.getString(_cursorIndexOfPermissionControl);
        }
        if (_cursor.isNull(_cursorIndexOfPermissionPush)) {
          _result.permissionPush = null;
        } else {
          _result.permissionPush = _cursor.getString(_cursorIndexOfPermissionPush);
        }
        if (_cursor.isNull(_cursorIndexOfPermissionSpeak)) {
          _result.permissionSpeak = null;
        } else {
          _result.permissionSpeak = _cursor.getString(_cursorIndexOfPermissionSpeak);
        }
        _result.babyState = _cursor.getInt(_cursorIndexOfBabyState);
        _result.babyMode = _cursor.getInt(_cursorIndexOfBabyMode);
        if (_cursor.isNull(_cursorIndexOfWifiStrength)) {
          _result.wifiStrength = null;
        } else {
          _result.wifiStrength = _cursor.getString(_cursorIndexOfWifiStrength);
        }
        if (_cursor.isNull(_cursorIndexOfWifiQuality)) {
          _result.wifiQuality = null;
        } else {
          _result.wifiQuality = _cursor.getString(_cursorIndexOfWifiQuality);
        }
        if (_cursor.isNull(_cursorIndexOfPermissionSettings)) {
          _result.permissionSettings = null;
        } else {
          _result.permissionSettings = _cursor.getString(_cursorIndexOfPermissionSettings);
        }
        _result.deviceSort = _cursor.getInt(_cursorIndexOfDeviceSort);
        _result.chairState = _cursor.getInt(_cursorIndexOfChairState);
        _result.chairBatterySize = _cursor.getInt(_cursorIndexOfChairBatterySize);
        _result.chairMealTime = _cursor.getInt(_cursorIndexOfChairMealTime);
        _result.chairLastMealTime = _cursor.getInt(_cursorIndexOfChairLastMealTime);
        _result.reminderState = _cursor.getInt(_cursorIndexOfReminderState);
        _result.remindSwitchState = _cursor.getInt(_cursorIndexOfRemindSwitchState);
        _result.reminderBattery = _cursor.getInt(_cursorIndexOfReminderBattery);
        if (_cursor.isNull(_cursorIndexOfP2pDeviceName)) {
          _result.p2pDeviceName = null;
        } else {
          _result.p2pDeviceName = _cursor.getString(_cursorIndexOfP2pDeviceName);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceSecrect)) {
          _result.deviceSecrect = null;
        } else {
          _result.deviceSecrect = _cursor.getString(_cursorIndexOfDeviceSecrect);
        }
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _result.productId = null;
        } else {
          _result.productId = _cursor.getString(_cursorIndexOfProductId);
        }
        if (_cursor.isNull(_cursorIndexOfShareName)) {
          _result.shareName = null;
        } else {
          _result.shareName = _cursor.getString(_cursorIndexOfShareName);
        }
        if (_cursor.isNull(_cursorIndexOfAppId)) {
          _result.appId = null;
        } else {
          _result.appId = _cursor.getString(_cursorIndexOfAppId);
        }
        if (_cursor.isNull(_cursorIndexOfLicense)) {
          _result.license = null;
        } else {
          _result.license = _cursor.getString(_cursorIndexOfLicense);
        }
      } else {
        // With no matching row, null is returned rather than an empty entity, so callers have to
        // test for null before use.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every exit, including an exception
      // from a column lookup; the cursor is closed before its statement goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the count of rows changed: 1 when a row with the entity's _id exists (assuming _id is
  // unique) and 0 otherwise. A 0 result means nothing was stored, since update never creates a
  // row.
  @Override
  public int update(final DeviceInfoEntity info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds all 46 placeholders and executes the UPDATE OR ABORT. A constraint failure
      // throws here, skipping setTransactionSuccessful, so the finally block rolls the change
      // back.
      final int _result = __updateAdapterOfDeviceInfoEntity.handle(info);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each entity's row by _id inside one transaction and returns the total number of rows
  // removed. For three entities of which only two have stored rows, the result is 2. If any single
  // delete throws, none of the list's deletes are kept, because the transaction is never marked
  // successful.
  @Override
  public int deleteAll(final List<DeviceInfoEntity> infos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple reuses one compiled DELETE for each element and rebinds the key each time;
      // an empty list deletes nothing and returns 0.
      final int _result = __deletionAdapterOfDeviceInfoEntity.handleMultiple(infos);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every row of device_info as a new list of entities, empty rather than null when the
  // table has no rows. With no ORDER BY, row order is whatever SQLite's scan yields, so callers
  // needing a sort, for example by deviceSort, must apply it themselves.
  @Override
  public List<DeviceInfoEntity> queryAll() {
    final String _sql = "SELECT * FROM device_info";
    // The pooled query is acquired with zero arguments because this SELECT has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This is the same suspending-transaction guard as queryByKey, checked before the cursor is
    // opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // This is the same name-based lookup as queryByKey, and both lists must be changed together
      // when a column is added or renamed.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "uId");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
      final int _cursorIndexOfDeviceAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "device_account");
      final int _cursorIndexOfDevicePassword = CursorUtil.getColumnIndexOrThrow(_cursor, "device_password");
      final int _cursorIndexOfBindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bind_time");
      final int _cursorIndexOfWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "warning");
      final int _cursorIndexOfWareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "ware_version");
      final int _cursorIndexOfSceneName = CursorUtil.getColumnIndexOrThrow(_cursor, "scene_name");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfTutkId = CursorUtil.getColumnIndexOrThrow(_cursor, "tutk_id");
      final int _cursorIndexOfPermissionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_status");
      final int _cursorIndexOfShareStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "share_status");
      final int _cursorIndexOfShareCount = CursorUtil.getColumnIndexOrThrow(_cursor, "share_count");
      final int _cursorIndexOfOriginalUid = CursorUtil.getColumnIndexOrThrow(_cursor, "originalUid");
      final int _cursorIndexOfBabyVoicePermission = CursorUtil.getColumnIndexOrThrow(_cursor, "babyVoicePermission");
      final int _cursorIndexOfConnectionStatue = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_statue");
      final int _cursorIndexOfPushSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "pushSwitch");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfDateBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateBirth");
      final int _cursorIndexOfPermissionReview = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionReview");
      final int _cursorIndexOfPermissionControl = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionControl");
      final int _cursorIndexOfPermissionPush = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionPush");
      final int _cursorIndexOfPermissionSpeak = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionSpeak");
      final int _cursorIndexOfBabyState = CursorUtil.getColumnIndexOrThrow(_cursor, "babyState");
      final int _cursorIndexOfBabyMode = CursorUtil.getColumnIndexOrThrow(_cursor, "babyMode");
      final int _cursorIndexOfWifiStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "wifiStrength");
      final int _cursorIndexOfWifiQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "wifiQuality");
      final int _cursorIndexOfPermissionSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionSettings");
      final int _cursorIndexOfDeviceSort = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSort");
      final int _cursorIndexOfChairState = CursorUtil.getColumnIndexOrThrow(_cursor, "chairState");
      final int _cursorIndexOfChairBatterySize = CursorUtil.getColumnIndexOrThrow(_cursor, "chairBatterySize");
      final int _cursorIndexOfChairMealTime = CursorUtil.getColumnIndexOrThrow(_cursor, "chairMealTime");
      final int _cursorIndexOfChairLastMealTime = CursorUtil.getColumnIndexOrThrow(_cursor, "chairLastMealTime");
      final int _cursorIndexOfReminderState = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderState");
      final int _cursorIndexOfRemindSwitchState = CursorUtil.getColumnIndexOrThrow(_cursor, "remindSwitchState");
      final int _cursorIndexOfReminderBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderBattery");
      final int _cursorIndexOfP2pDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pDeviceName");
      final int _cursorIndexOfDeviceSecrect = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSecrect");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfShareName = CursorUtil.getColumnIndexOrThrow(_cursor, "shareName");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "license");
      // The capacity comes from the cursor's row count, so the list does not need to grow while it
      // is filled.
      final List<DeviceInfoEntity> _result = new ArrayList<DeviceInfoEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once, the first one
      // included, and returns false after the last.
      while(_cursor.moveToNext()) {
        final DeviceInfoEntity _item;
        // Each row gets a fresh entity, so the returned objects are independent and a caller may
        // change one without affecting the others.
        _item = new DeviceInfoEntity();
        // Field reads follow the same rules as queryByKey: primitives are read directly, and
        // Strings are checked with isNull first.
        _item._id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfUId)) {
          _item.uId = null;
        } else {
          _item.uId = _cursor.getString(_cursorIndexOfUId);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _item.deviceId = null;
        } else {
          _item.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _item.deviceName = null;
        } else {
          _item.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _item.deviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        if (_cursor.isNull(_cursorIndexOfDeviceAccount)) {
          _item.deviceAccount = null;
        } else {
          _item.deviceAccount = _cursor.getString(_cursorIndexOfDeviceAccount);
        }
        if (_cursor.isNull(_cursorIndexOfDevicePassword)) {
          _item.devicePassword = null;
        } else {
          _item.devicePassword = _cursor.getString(_cursorIndexOfDevicePassword);
        }
        if (_cursor.isNull(_cursorIndexOfBindTime)) {
          _item.bindTime = null;
        } else {
          _item.bindTime = _cursor.getString(_cursorIndexOfBindTime);
        }
        _item.warning = _cursor.getInt(_cursorIndexOfWarning);
        if (_cursor.isNull(_cursorIndexOfWareVersion)) {
          _item.wareVersion = null;
        } else {
          _item.wareVersion = _cursor.getString(_cursorIndexOfWareVersion);
        }
        if (_cursor.isNull(_cursorIndexOfSceneName)) {
          _item.sceneName = null;
        } else {
          _item.sceneName = _cursor.getString(_cursorIndexOfSceneName);
        }
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _item.sort = null;
        } else {
          _item.sort = _cursor.getString(_cursorIndexOfSort);
        }
        if (_cursor.isNull(_cursorIndexOfTutkId)) {
          _item.tutkId = null;
        } else {
          _item.tutkId = _cursor.getString(_cursorIndexOfTutkId);
        }
        _item.permissionStatus = _cursor.getInt(_cursorIndexOfPermissionStatus);
        _item.shareStatus = _cursor.getInt(_cursorIndexOfShareStatus);
        _item.shareCount = _cursor.getInt(_cursorIndexOfShareCount);
        if (_cursor.isNull(_cursorIndexOfOriginalUid)) {
          _item.originalUid = null;
        } else {
          _item.originalUid = _cursor.getString(_cursorIndexOfOriginalUid);
        }
        _item.babyVoicePermission = _cursor.getInt(_cursorIndexOfBabyVoicePermission);
        _item.connectionStatue = _cursor.getInt(_cursorIndexOfConnectionStatue);
        if (_cursor.isNull(_cursorIndexOfPushSwitch)) {
          _item.pushSwitch = null;
        } else {
          _item.pushSwitch = _cursor.getString(_cursorIndexOfPushSwitch);
        }
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _item.nickname = null;
        } else {
          _item.nickname = _cursor.getString(_cursorIndexOfNickname);
        }
        if (_cursor.isNull(_cursorIndexOfDateBirth)) {
          _item.dateBirth = null;
        } else {
          _item.dateBirth = _cursor.getString(_cursorIndexOfDateBirth);
        }
        if (_cursor.isNull(_cursorIndexOfPermissionReview)) {
          _item.permissionReview = null;
        } else {
          _item.permissionReview = _cursor.getString(_cursorIndexOfPermissionReview);
        }
        if (_cursor.isNull(_cursorIndexOfPermissionControl)) {
          _item.permissionControl = null;
        } else {
          _item.permissionControl = _cursor.getString(_cursorIndexOfPermissionControl);
        }
        if (_cursor.isNull(_cursorIndexOfPermissionPush)) {
          _item.permissionPush = null;
        } else {
          _item.permissionPush = _cursor.getString(_cursorIndexOfPermissionPush);
        }
        if (_cursor.isNull(_cursorIndexOfPermissionSpeak)) {
          _item.permissionSpeak = null;
        } else {
          _item.permissionSpeak = _cursor.getString(_cursorIndexOfPermissionSpeak);
        }
        _item.babyState = _cursor.getInt(_cursorIndexOfBabyState);
        _item.babyMode = _cursor.getInt(_cursorIndexOfBabyMode);
        if (_cursor.isNull(_cursorIndexOfWifiStrength)) {
          _item.wifiStrength = null;
        } else {
          _item.wifiStrength = _cursor.getString(_cursorIndexOfWifiStrength);
        }
        if (_cursor.isNull(_cursorIndexOfWifiQuality)) {
          _item.wifiQuality = null;
        } else {
          _item.wifiQuality = _cursor.getString(_cursorIndexOfWifiQuality);
        }
        if (_cursor.isNull(_cursorIndexOfPermissionSettings)) {
          _item.permissionSettings = null;
        } else {
          _item.permissionSettings = _cursor.getString(_cursorIndexOfPermissionSettings);
        }
        _item.deviceSort = _cursor.getInt(_cursorIndexOfDeviceSort);
        _item.chairState = _cursor.getInt(_cursorIndexOfChairState);
        _item.chairBatterySize = _cursor.getInt(_cursorIndexOfChairBatterySize);
        _item.chairMealTime = _cursor.getInt(_cursorIndexOfChairMealTime);
        _item.chairLastMealTime = _cursor.getInt(_cursorIndexOfChairLastMealTime);
        _item.reminderState = _cursor.getInt(_cursorIndexOfReminderState);
        _item.remindSwitchState = _cursor.getInt(_cursorIndexOfRemindSwitchState);
        _item.reminderBattery = _cursor.getInt(_cursorIndexOfReminderBattery);
        if (_cursor.isNull(_cursorIndexOfP2pDeviceName)) {
          _item.p2pDeviceName = null;
        } else {
          _item.p2pDeviceName = _cursor.getString(_cursorIndexOfP2pDeviceName);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceSecrect)) {
          _item.deviceSecrect = null;
        } else {
          _item.deviceSecrect = _cursor.getString(_cursorIndexOfDeviceSecrect);
        }
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _item.productId = null;
        } else {
          _item.productId = _cursor.getString(_cursorIndexOfProductId);
        }
        if (_cursor.isNull(_cursorIndexOfShareName)) {
          _item.shareName = null;
        } else {
          _item.shareName = _cursor.getString(_cursorIndexOfShareName);
        }
        if (_cursor.isNull(_cursorIndexOfAppId)) {
          _item.appId = null;
        } else {
          _item.appId = _cursor.getString(_cursorIndexOfAppId);
        }
        if (_cursor.isNull(_cursorIndexOfLicense)) {
          _item.license = null;
        } else {
          _item.license = _cursor.getString(_cursorIndexOfLicense);
        }
        // Items are appended in cursor order, so the list order is the query's row order.
        _result.add(_item);
      }
      // The list is returned after the loop finishes, so a failure in any row's read discards the
      // whole result.
      return _result;
    } finally {
      // Cleanup mirrors queryByKey: the cursor is closed and the pooled query released on every
      // exit.
      _cursor.close();
      _statement.release();
    }
  }
}
