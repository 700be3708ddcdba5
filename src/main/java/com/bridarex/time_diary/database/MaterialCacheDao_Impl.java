/*
 * Implements MaterialCacheDao on top of one RoomDatabase: inserts and deletes go through
 * prepared-statement adapters built in the constructor, and reads turn rows of material_cache into
 * MaterialCacheEntity objects. Each write runs in its own transaction, which commits only if the
 * adapter call returns normally. queryAll reads without opening a transaction.
 */
package com.bridarex.time_diary.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MaterialCacheDao_Impl implements MaterialCacheDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<MaterialCacheEntity> __insertionAdapterOfMaterialCacheEntity;

    private final EntityDeletionOrUpdateAdapter<MaterialCacheEntity> __deletionAdapterOfMaterialCacheEntity;

    public MaterialCacheDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The adapters compile their SQL once and rebind it for each entity, so both must match
        // the material_cache columns.
        this.__insertionAdapterOfMaterialCacheEntity = new EntityInsertionAdapter<MaterialCacheEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so SQLite assigns a fresh autoincrement id;
                // any other id replaces the row with that id. Example: id 0 inserts a new row, id
                // 5 overwrites row 5.
                return "INSERT OR REPLACE INTO `material_cache` (`id`,`uri`,`createTime`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MaterialCacheEntity entity) {
                statement.bindLong(1, entity.getId());
                // Null fields are bound as SQL NULL rather than as text.
                if (entity.getUri() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getUri());
                }
                if (entity.getCreateTime() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCreateTime());
                }
            }
        };
        this.__deletionAdapterOfMaterialCacheEntity = new EntityDeletionOrUpdateAdapter<MaterialCacheEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `material_cache` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MaterialCacheEntity entity) {
                // Only the primary key is bound, so deletion matches on id alone and ignores the
                // other fields.
                statement.bindLong(1, entity.getId());
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.<Class<?>>emptyList();
    }

    @Override
    public int deleteAll(final List<MaterialCacheEntity> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If any delete throws, setTransactionSuccessful is skipped and endTransaction rolls
            // back the deletes already done.
            int _total = __deletionAdapterOfMaterialCacheEntity.handleMultiple(list);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Long insert(final MaterialCacheEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfMaterialCacheEntity.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<MaterialCacheEntity> queryAll() {
        // The 0 is the number of bind arguments; the statement is pooled and must be released,
        // which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM material_cache", 0);
        __db.assertNotSuspendingTransaction();
        // No copy of the cursor is made and no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once by name before the loop; a missing column throws
            // instead of reading the wrong data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            // The list is presized to the row count; an empty table yields an empty list, not
            // null.
            final List<MaterialCacheEntity> _result = new ArrayList<MaterialCacheEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MaterialCacheEntity _item;
                _item = new MaterialCacheEntity();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpUri;
                // NULL columns map to null fields, matching how insert binds them.
                if (_cursor.isNull(_cursorIndexOfUri)) {
                    _tmpUri = null;
                } else {
                    _tmpUri = _cursor.getString(_cursorIndexOfUri);
                }
                _item.setUri(_tmpUri);
                final String _tmpCreateTime;
                if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                    _tmpCreateTime = null;
                } else {
                    _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
                }
                _item.setCreateTime(_tmpCreateTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query happen even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
