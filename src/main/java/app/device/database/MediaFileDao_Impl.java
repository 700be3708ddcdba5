/*
 * Reads and writes media_file rows as MediaFileEntity objects through three prepared-statement
 * adapters and a set of SELECT queries. The adapters are insert-or-replace, delete by _id and
 * update by _id. Every write runs in its own transaction, so a statement that throws leaves the
 * table as it was. Every read goes through queryList, which maps the cursor's columns onto new
 * entities, then closes the cursor and returns the statement to Room's pool. Text parameters pass
 * through bindText, so a null argument binds SQL NULL.
 */
package app.device.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bridarex.baselib.database.entity.MediaFileEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the media_file table, in the form Room's generator gives. queryByPath looks a row up
 * by its file name and queryByName by its full path (imgUrl), as MediaFileDBUtils calls them; the
 * paged queries take (limit, offset) and list the newest files first.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MediaFileDao_Impl implements MediaFileDao {
    // The database this DAO was built with; every transaction and query in the class runs on it.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<MediaFileEntity> __insertionAdapter;

    private final EntityDeletionOrUpdateAdapter<MediaFileEntity> __deletionAdapter;

    private final EntityDeletionOrUpdateAdapter<MediaFileEntity> __updateAdapter;

    public MediaFileDao_Impl(@NonNull RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapter = new EntityInsertionAdapter<MediaFileEntity>(__db) {
            @NonNull
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an _id of 0 into NULL, which for an integer primary key lets
                // SQLite assign the id. OR REPLACE deletes any row that clashes on a unique key
                // and writes the new one in its place.
                return "INSERT OR REPLACE INTO `media_file` (`_id`,`fileName`,`imgUrl`,`deviceId`,`timestamp`,`createTimeDay`,`videoTotalTime`,`download`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement stmt, @NonNull MediaFileEntity value) {
                // Placeholders are 1-based and follow the column list of the query above, so
                // reordering either side means changing the other.
                stmt.bindLong(1, value._id);
                if (value.fileName == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.fileName);
                }
                if (value.imgUrl == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.imgUrl);
                }
                if (value.deviceId == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.deviceId);
                }
                stmt.bindLong(5, value.timestamp);
                if (value.createTimeDay == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.createTimeDay);
                }
                if (value.videoTotalTime == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.videoTotalTime);
                }
                // SQLite has no boolean type, so download is stored as 1 or 0, and queryList reads
                // any nonzero value back as true.
                stmt.bindLong(8, value.download ? 1 : 0);
            }
        };
        this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<MediaFileEntity>(__db) {
            @NonNull
            @Override
            protected String createQuery() {
                // Only the key is bound, so the entity's other fields play no part in choosing the
                // row to delete.
                return "DELETE FROM `media_file` WHERE `_id` = ?";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement stmt, @NonNull MediaFileEntity value) {
                stmt.bindLong(1, value._id);
            }
        };
        this.__updateAdapter = new EntityDeletionOrUpdateAdapter<MediaFileEntity>(__db) {
            @NonNull
            @Override
            protected String createQuery() {
                // OR ABORT stops the statement on a constraint violation, and the adapter call
                // then throws, so the caller's transaction is not marked successful.
                return "UPDATE OR ABORT `media_file` SET `_id` = ?,`fileName` = ?,`imgUrl` = ?,`deviceId` = ?,`timestamp` = ?,`createTimeDay` = ?,`videoTotalTime` = ?,`download` = ? WHERE `_id` = ?";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement stmt, @NonNull MediaFileEntity value) {
                stmt.bindLong(1, value._id);
                if (value.fileName == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.fileName);
                }
                if (value.imgUrl == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.imgUrl);
                }
                if (value.deviceId == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.deviceId);
                }
                stmt.bindLong(5, value.timestamp);
                if (value.createTimeDay == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.createTimeDay);
                }
                if (value.videoTotalTime == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.videoTotalTime);
                }
                stmt.bindLong(8, value.download ? 1 : 0);
                // The ninth placeholder is the WHERE key, so the row is found by the entity's
                // current _id; an entity with no such row updates nothing.
                stmt.bindLong(9, value._id);
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed, since every column maps to a long, a String or a boolean.
        return Collections.emptyList();
    }

    @Override
    public Long insert(MediaFileEntity file) {
        __db.assertNotSuspendingTransaction();
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls the write back.
        __db.beginTransaction();
        try {
            // Returns the new row's rowid, or -1 when SQLite reports a failed insert without
            // throwing.
            long _result = __insertionAdapter.insertAndReturnId(file);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(List<MediaFileEntity> files) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All entities share one transaction, so a failure on any of them undoes the whole
            // list.
            __insertionAdapter.insert(files);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(MediaFileEntity file) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The result is the number of rows changed, which is 0 when no row has the entity's
            // _id.
            int _result = __updateAdapter.handle(file);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(MediaFileEntity file) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _result = __deletionAdapter.handle(file);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteAll(List<MediaFileEntity> files) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Per-entity counts are summed, and ids with no row add nothing, so the result can be
            // smaller than files.size().
            int _result = __deletionAdapter.handleMultiple(files);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<MediaFileEntity> queryAll() {
        return queryList(RoomSQLiteQuery.acquire("SELECT * FROM media_file ORDER BY timestamp DESC", 0));
    }

    @Override
    public List<MediaFileEntity> queryPage(int page, int pageSize) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM media_file ORDER BY timestamp DESC LIMIT ? OFFSET ?", 2);
        // The first argument goes to LIMIT and the second to OFFSET: queryPage(20, 40) skips the
        // 40 newest files and returns the next 20.
        _statement.bindLong(1, page);
        _statement.bindLong(2, pageSize);
        return queryList(_statement);
    }

    @Override
    public MediaFileEntity queryByPath(String path) {
        // There is no ORDER BY, so when several rows share a fileName, the row returned is
        // whichever SQLite yields first.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM media_file WHERE fileName = ? LIMIT 1", 1);
        // A null path binds NULL, and fileName = NULL matches no row, so the method then returns
        // null.
        bindText(_statement, 1, path);
        final List<MediaFileEntity> list = queryList(_statement);
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    public MediaFileEntity queryByName(String name) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM media_file WHERE imgUrl = ? LIMIT 1", 1);
        bindText(_statement, 1, name);
        final List<MediaFileEntity> list = queryList(_statement);
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    public List<MediaFileEntity> queryByPathPage(String path, int page, int pageSize) {
        // The path argument is compared with deviceId, so this pages over the files of one
        // deviceId value, newest first.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM media_file WHERE deviceId = ? ORDER BY timestamp DESC LIMIT ? OFFSET ?", 3);
        bindText(_statement, 1, path);
        _statement.bindLong(2, page);
        _statement.bindLong(3, pageSize);
        return queryList(_statement);
    }

    private static void bindText(RoomSQLiteQuery statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    private List<MediaFileEntity> queryList(RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop; a missing column
            // throws instead of reading the wrong field.
            final int _index_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _indexfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
            final int _indeximgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
            final int _indexdeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
            final int _indextimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _indexcreateTimeDay = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimeDay");
            final int _indexvideoTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videoTotalTime");
            final int _indexdownload = CursorUtil.getColumnIndexOrThrow(_cursor, "download");
            // getCount sizes the list up front to the number of rows the query returned.
            final List<MediaFileEntity> _result = new ArrayList<MediaFileEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MediaFileEntity _item = new MediaFileEntity();
                _item._id = _cursor.getLong(_index_id);
                _item.fileName = _cursor.isNull(_indexfileName) ? null : _cursor.getString(_indexfileName);
                _item.imgUrl = _cursor.isNull(_indeximgUrl) ? null : _cursor.getString(_indeximgUrl);
                _item.deviceId = _cursor.isNull(_indexdeviceId) ? null : _cursor.getString(_indexdeviceId);
                _item.timestamp = _cursor.getLong(_indextimestamp);
                _item.createTimeDay = _cursor.isNull(_indexcreateTimeDay) ? null : _cursor.getString(_indexcreateTimeDay);
                _item.videoTotalTime = _cursor.isNull(_indexvideoTotalTime) ? null : _cursor.getString(_indexvideoTotalTime);
                _item.download = _cursor.getInt(_indexdownload) != 0;
                _result.add(_item);
            }
            return _result;
        } finally {
            // These steps run after a normal return and after an exception alike; release hands
            // the statement back to Room's shared pool for a later acquire.
            _cursor.close();
            _statement.release();
        }
    }
}
