/*
 * Maps UploadRecord objects to and from cloud_upload rows with hand-built Room adapters and raw
 * SELECT statements. Writes go through three adapters, for insert, delete and update, which share
 * bindColumns for the fourteen data columns, and each public write runs in its own transaction.
 * Reads go through query, which binds string arguments, walks the cursor and fills a new
 * UploadRecord per row by column name. observeAll wraps the full-table read in LiveData that
 * reruns it when the table changes.
 */
package com.bridarex.cloud.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * UploadDao over the cloud_upload table as UploadDatabase_Impl creates it: UploadRecord's remotePath,
 * createTime, updateTime and status are the columns cloudUrl, timestamp, uploadTimestamp and uploadStatus.
 */
public final class CloudUploadDaoImpl implements UploadDao {
    /**
     * The order here fixes the bind positions: entry n of this list is placeholder n+1, so userId
     * is 2 and uploadStatus is 15, and reordering it needs the same change in bindColumns.
     */
    private static final String COLUMNS = "`userId`,`deviceId`,`babyId`,`cloudImg`,`cloudVideo`,`cloudUrl`,`img`,`video`,`secretName`,`thumbnail`,`timestamp`,`date`,`uploadTimestamp`,`uploadStatus`";
    private final RoomDatabase database;
    private final EntityInsertionAdapter<UploadRecord> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<UploadRecord> deletionAdapter;
    private final EntityDeletionOrUpdateAdapter<UploadRecord> updateAdapter;

    public CloudUploadDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<UploadRecord>(database) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL so SQLite assigns a new row id
                return "INSERT OR REPLACE INTO `cloud_upload` (`id`," + COLUMNS + ") VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UploadRecord value) {
                // Position 1 is id: with nullif, a record whose id is 0 gets a new row, while a
                // saved id replaces the row that has it.
                statement.bindLong(1, value.getId());
                bindColumns(statement, value);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<UploadRecord>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `cloud_upload` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UploadRecord value) {
                // Only id is bound, so the row with that id is deleted whatever the other fields
                // hold; an id with no row deletes nothing.
                statement.bindLong(1, value.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<UploadRecord>(database) {
            @Override
            public String createQuery() {
                // The replace turns each backtick-comma into "` = ?,", and the trailing " = ?"
                // covers the last column, giving SET `id` = ?,`userId` = ?, ..., `uploadStatus` =
                // ? WHERE `id` = ?: sixteen placeholders, with id at 1 and 16 and the columns at 2
                // to 15.
                return "UPDATE OR ABORT `cloud_upload` SET `id` = ?," + COLUMNS.replace("`,", "` = ?,") + " = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UploadRecord value) {
                statement.bindLong(1, value.getId());
                bindColumns(statement, value);
                // The WHERE id is the same value as the SET id, so a row keeps its id; a record
                // whose id has no row changes nothing.
                statement.bindLong(16, value.getId());
            }
        };
    }

    /** Positions 2..15 in the order of COLUMNS. */
    private static void bindColumns(SupportSQLiteStatement statement, UploadRecord value) {
        statement.bindString(2, value.getUserId());
        statement.bindString(3, value.getDeviceId());
        statement.bindString(4, value.getBabyId());
        statement.bindLong(5, value.getCloudImg());
        statement.bindLong(6, value.getCloudVideo());
        // remotePath goes into the cloudUrl slot, which findByUserAndKey searches.
        statement.bindString(7, value.getRemotePath());
        statement.bindString(8, value.getImg());
        statement.bindString(9, value.getVideo());
        statement.bindString(10, value.getSecretName());
        statement.bindString(11, value.getThumbnail());
        statement.bindString(12, value.getCreateTime());
        statement.bindString(13, value.getDate());
        statement.bindLong(14, value.getUpdateTime());
        // status lands in uploadStatus, the column unfinished compares against 2.
        statement.bindLong(15, value.getStatus());
    }

    /**
     * Returns the SQLite row id of the new or replacing row; this method does not write it back
     * into record.id, so callers needing the id must take the return value.
     */
    @Override
    public long insert(UploadRecord record) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long rowId = insertionAdapter.insertAndReturnId(record);
            database.setTransactionSuccessful();
            return rowId;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * All records share one transaction: if any insert throws, setTransactionSuccessful is skipped
     * and endTransaction rolls back the whole batch; an empty list writes nothing.
     */
    @Override
    public void insertAll(List<UploadRecord> records) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(records);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns how many rows changed, 1 when a row with record.id exists and 0 otherwise; OR ABORT
     * fails the statement on a constraint conflict.
     */
    @Override
    public int update(UploadRecord record) {
        return handle(updateAdapter, Collections.singletonList(record));
    }

    @Override
    public int delete(UploadRecord record) {
        return handle(deletionAdapter, Collections.singletonList(record));
    }

    @Override
    public int deleteAll(List<UploadRecord> records) {
        return handle(deletionAdapter, records);
    }

    /**
     * Runs the adapter over every record in one transaction and returns the sum of changed rows,
     * so an empty list gives 0 and an exception rolls back the whole list.
     */
    private int handle(EntityDeletionOrUpdateAdapter<UploadRecord> adapter, List<UploadRecord> records) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            int result = adapter.handleMultiple(records);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public UploadRecord findByUserAndKey(String userId, String key) {
        // Without ORDER BY, LIMIT 1 does not fix which of several matching rows comes back; no
        // match gives null.
        List<UploadRecord> found = query("SELECT * FROM cloud_upload WHERE userId = ? AND cloudUrl = ? LIMIT 1", userId, key);
        return found.isEmpty() ? null : found.get(0);
    }

    @Override
    public UploadRecord findByUserAndLocalPath(String userId, String localPath) {
        List<UploadRecord> found = query("SELECT * FROM cloud_upload WHERE userId = ? AND img = ? LIMIT 1", userId, localPath);
        return found.isEmpty() ? null : found.get(0);
    }

    @Override
    public List<UploadRecord> unfinished() {
        // status != 2 keeps waiting (0), running (1) and failed (-1) rows, lowest id first.
        return query("SELECT * FROM cloud_upload WHERE uploadStatus != 2 ORDER BY id");
    }

    @Override
    public List<UploadRecord> queryAll() {
        return query("SELECT * FROM cloud_upload ORDER BY id");
    }

    @Override
    public LiveData<List<UploadRecord>> observeAll() {
        // The LiveData reruns the full query whenever Room sees a write to cloud_upload; false
        // runs it outside a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"cloud_upload"}, false,
                () -> query("SELECT * FROM cloud_upload ORDER BY id"));
    }

    private List<UploadRecord> query(String sql, String... args) {
        // args fill the placeholders in order as text, so their count must equal the number of ?
        // in sql.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            statement.bindString(i + 1, args[i]);
        }
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            List<UploadRecord> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                UploadRecord record = new UploadRecord();
                // Columns are looked up by name, so the column order of SELECT * does not matter;
                // a missing column throws.
                record.setId(cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                record.setUserId(cursor.getString(cursor.getColumnIndexOrThrow("userId")));
                record.setDeviceId(cursor.getString(cursor.getColumnIndexOrThrow("deviceId")));
                record.setBabyId(cursor.getString(cursor.getColumnIndexOrThrow("babyId")));
                record.setCloudImg(cursor.getInt(cursor.getColumnIndexOrThrow("cloudImg")));
                record.setCloudVideo(cursor.getInt(cursor.getColumnIndexOrThrow("cloudVideo")));
                record.setRemotePath(cursor.getString(cursor.getColumnIndexOrThrow("cloudUrl")));
                record.setImg(cursor.getString(cursor.getColumnIndexOrThrow("img")));
                record.setVideo(cursor.getString(cursor.getColumnIndexOrThrow("video")));
                record.setSecretName(cursor.getString(cursor.getColumnIndexOrThrow("secretName")));
                record.setThumbnail(cursor.getString(cursor.getColumnIndexOrThrow("thumbnail")));
                record.setCreateTime(cursor.getString(cursor.getColumnIndexOrThrow("timestamp")));
                record.setDate(cursor.getString(cursor.getColumnIndexOrThrow("date")));
                record.setUpdateTime(cursor.getLong(cursor.getColumnIndexOrThrow("uploadTimestamp")));
                record.setStatus(cursor.getInt(cursor.getColumnIndexOrThrow("uploadStatus")));
                result.add(record);
            }
            return result;
        } finally {
            // Runs on every path, even when a column lookup throws, so the cursor is closed and
            // the pooled statement released.
            cursor.close();
            statement.release();
        }
    }

    /** This DAO has no type converters, so Room gets an empty list. */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
