/*
 * Stores advert entities in the advert_info table through Room, one SQLite row per entity across
 * nine columns. The constructor builds three statement adapters once: one for insert, one for
 * delete by _id and one for full-row update. Each write method runs its adapter inside its own
 * transaction, so a failure rolls the write back. The two queries take a pooled statement and copy
 * each cursor row into a new AdvertEntity, column by column, then close the cursor and release the
 * statement in finally. All methods share the single RoomDatabase held in __db and run
 * synchronously on the calling thread.
 */
package app.device.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bridarex.baselib.database.entity.AdvertEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdvertDaoImpl implements AdvertDao {
    /**
     * Shared database; every adapter and query below runs against it.
     */
    public final RoomDatabase __db;

    /**
     * Built once and reused by insert; the adapter prepares the SQL from createQuery and fills the
     * placeholders through bind for each entity.
     */
    public final EntityInsertionAdapter<AdvertEntity> __insertionAdapterOfAdvertEntity;

    /**
     * Deletes by primary key only; both delete and deleteAll use it.
     */
    public final EntityDeletionOrUpdateAdapter<AdvertEntity> __deletionAdapterOfAdvertEntity;

    /**
     * Rewrites every column of the row whose _id matches the entity's _id.
     */
    public final EntityDeletionOrUpdateAdapter<AdvertEntity> __updateAdapterOfAdvertEntity;

    public AdvertDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAdvertEntity = new EntityInsertionAdapter<AdvertEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif sends NULL in place of an _id of 0. OR REPLACE removes any row that
                // conflicts on a unique or primary key and inserts this one, rather than failing.
                return "INSERT OR REPLACE INTO `advert_info` (`_id`,`advertId`,`startTime`,`endTime`,`picLink`,`picPath`,`pageLink`,`showType`,`showTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AdvertEntity value) {
                // Placeholder numbers follow the column order in createQuery, from 1 for _id to 9
                // for showTime.
                stmt.bindLong(1, value._id);
                // String fields may be null and are stored as SQL NULL; the long fields are
                // primitives and are always bound as numbers.
                if (value.advertId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.advertId);
                }
                stmt.bindLong(3, value.startTime);
                stmt.bindLong(4, value.endTime);
                if (value.picLink == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.picLink);
                }
                if (value.picPath == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.picPath);
                }
                if (value.pageLink == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.pageLink);
                }
                stmt.bindLong(8, value.showType);
                stmt.bindLong(9, value.showTime);
            }
        };
        this.__deletionAdapterOfAdvertEntity = new EntityDeletionOrUpdateAdapter<AdvertEntity>(__db) {
            @Override
            public String createQuery() {
                // Only _id identifies the row; the other fields of the passed entity play no part.
                return "DELETE FROM `advert_info` WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AdvertEntity value) {
                stmt.bindLong(1, value._id);
            }
        };
        this.__updateAdapterOfAdvertEntity = new EntityDeletionOrUpdateAdapter<AdvertEntity>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation fail the statement and throw, which then
                // rolls back the transaction opened in update.
                return "UPDATE OR ABORT `advert_info` SET `_id` = ?,`advertId` = ?,`startTime` = ?,`endTime` = ?,`picLink` = ?,`picPath` = ?,`pageLink` = ?,`showType` = ?,`showTime` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AdvertEntity value) {
                stmt.bindLong(1, value._id);
                if (value.advertId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.advertId);
                }
                stmt.bindLong(3, value.startTime);
                stmt.bindLong(4, value.endTime);
                if (value.picLink == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.picLink);
                }
                if (value.picPath == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.picPath);
                }
                if (value.pageLink == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.pageLink);
                }
                stmt.bindLong(8, value.showType);
                stmt.bindLong(9, value.showTime);
                // The WHERE key is bound to the same _id as placeholder 1, so update never changes
                // a row's key.
                stmt.bindLong(10, value._id);
            }
        };
    }

    /**
     * Reports that no type converters are needed: every field maps straight to a long or string
     * column.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public int delete(AdvertEntity entity) {
        // Room's check that this blocking call is not made while a suspending transaction is open.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows removed, which is 0 when no row has this _id.
            int _result = __deletionAdapterOfAdvertEntity.handle(entity);
            // Skipped if handle throws, so endTransaction in finally rolls the delete back instead
            // of committing it.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(AdvertEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the count of rows changed, which is 0 when the _id is not stored; update
            // never inserts a missing row.
            int _result = __updateAdapterOfAdvertEntity.handle(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Long insert(AdvertEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // insertAndReturnId yields the SQLite rowid of the new row, boxed into the Long
            // result.
            long _result = __insertionAdapterOfAdvertEntity.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public AdvertEntity queryByAdvertId(String advertId) {
        // With LIKE, % and _ inside advertId act as wildcards, and SQLite compares ASCII letters
        // case-insensitively. Several rows may match, and only the first is returned.
        final String _sql = "SELECT * FROM advert_info WHERE advertId LIKE ?";
        // Pooled statement with one argument slot; it goes back to the pool through release in
        // finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null advertId binds NULL, and LIKE NULL matches no row, so the method then returns
        // null.
        if (advertId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, advertId);
        }
        __db.assertNotSuspendingTransaction();
        // Runs the query with no cancellation signal; the cursor must be closed once mapping is
        // done.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before reading any row;
            // getColumnIndexOrThrow throws if the result lacks a column.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfAdvertId = CursorUtil.getColumnIndexOrThrow(_cursor, "advertId");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfPicLink = CursorUtil.getColumnIndexOrThrow(_cursor, "picLink");
            final int _cursorIndexOfPicPath = CursorUtil.getColumnIndexOrThrow(_cursor, "picPath");
            final int _cursorIndexOfPageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "pageLink");
            final int _cursorIndexOfShowType = CursorUtil.getColumnIndexOrThrow(_cursor, "showType");
            final int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showTime");
            final AdvertEntity _result;
            // Maps only the first row; when there is no row at all the result is null rather than
            // an empty entity.
            if (_cursor.moveToFirst()) {
                _result = new AdvertEntity();
                // Number columns go straight into primitive fields, while each string column
                // checks isNull first so that a stored NULL comes back as a Java null.
                _result._id = _cursor.getLong(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfAdvertId)) {
                    _result.advertId = null;
                } else {
                    _result.advertId = _cursor.getString(_cursorIndexOfAdvertId);
                }
                _result.startTime = _cursor.getLong(_cursorIndexOfStartTime);
                _result.endTime = _cursor.getLong(_cursorIndexOfEndTime);
                if (_cursor.isNull(_cursorIndexOfPicLink)) {
                    _result.picLink = null;
                } else {
                    _result.picLink = _cursor.getString(_cursorIndexOfPicLink);
                }
                if (_cursor.isNull(_cursorIndexOfPicPath)) {
                    _result.picPath = null;
                } else {
                    _result.picPath = _cursor.getString(_cursorIndexOfPicPath);
                }
                if (_cursor.isNull(_cursorIndexOfPageLink)) {
                    _result.pageLink = null;
                } else {
                    _result.pageLink = _cursor.getString(_cursorIndexOfPageLink);
                }
                _result.showType = _cursor.getLong(_cursorIndexOfShowType);
                _result.showTime = _cursor.getLong(_cursorIndexOfShowTime);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released, on every path, including when
            // a column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int deleteAll(List<AdvertEntity> entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple deletes each entity by _id and adds up the rows removed; all the
            // deletes commit or roll back together in this one transaction. An empty list deletes
            // nothing and returns 0.
            int _result = __deletionAdapterOfAdvertEntity.handleMultiple(entities);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<AdvertEntity> queryAll() {
        // No WHERE or ORDER BY, so every row comes back in whatever order SQLite yields.
        final String _sql = "SELECT * FROM advert_info";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfAdvertId = CursorUtil.getColumnIndexOrThrow(_cursor, "advertId");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfPicLink = CursorUtil.getColumnIndexOrThrow(_cursor, "picLink");
            final int _cursorIndexOfPicPath = CursorUtil.getColumnIndexOrThrow(_cursor, "picPath");
            final int _cursorIndexOfPageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "pageLink");
            final int _cursorIndexOfShowType = CursorUtil.getColumnIndexOrThrow(_cursor, "showType");
            final int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showTime");
            // Sized to the row count; an empty table gives an empty list, never null.
            final List<AdvertEntity> _result = new ArrayList<AdvertEntity>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once.
            while (_cursor.moveToNext()) {
                final AdvertEntity _item;
                _item = new AdvertEntity();
                _item._id = _cursor.getLong(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfAdvertId)) {
                    _item.advertId = null;
                } else {
                    _item.advertId = _cursor.getString(_cursorIndexOfAdvertId);
                }
                _item.startTime = _cursor.getLong(_cursorIndexOfStartTime);
                _item.endTime = _cursor.getLong(_cursorIndexOfEndTime);
                if (_cursor.isNull(_cursorIndexOfPicLink)) {
                    _item.picLink = null;
                } else {
                    _item.picLink = _cursor.getString(_cursorIndexOfPicLink);
                }
                if (_cursor.isNull(_cursorIndexOfPicPath)) {
                    _item.picPath = null;
                } else {
                    _item.picPath = _cursor.getString(_cursorIndexOfPicPath);
                }
                if (_cursor.isNull(_cursorIndexOfPageLink)) {
                    _item.pageLink = null;
                } else {
                    _item.pageLink = _cursor.getString(_cursorIndexOfPageLink);
                }
                _item.showType = _cursor.getLong(_cursorIndexOfShowType);
                _item.showTime = _cursor.getLong(_cursorIndexOfShowTime);
                // Each row becomes its own new entity.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
