/*
 * Stores and reads RecordItem rows in the SQLite table happy_music_user through Room. The
 * constructor builds three statement adapters that share the same RoomDatabase: one for insert,
 * one for delete and one for update. latestId writes through the insert adapter, count writes
 * through the update adapter, and each of these runs inside its own transaction. findByCode reads
 * with a pooled query. Columns map to item properties as follows: time to id, value to userId,
 * date to phone, name to memberExpirationTime, enabled to isMemberExpiration stored as 1 or 0, and
 * remark to systemTimestamp.
 */
package app.music.data;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class MusicUserDaoImpl implements RecordRepository {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<RecordItem> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<RecordItem> deletionAdapter;
    public final EntityDeletionOrUpdateAdapter<RecordItem> updateAdapter;

    public MusicUserDaoImpl(RoomDatabase database) {
        this.database = database;
        // INSERT OR REPLACE means an item whose id already exists overwrites that row instead of
        // failing.
        this.insertionAdapter = new EntityInsertionAdapter<RecordItem>(database) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL so SQLite assigns a new row id
                return "INSERT OR REPLACE INTO `happy_music_user` (`id`,`userId`,`phone`,`memberExpirationTime`,`isMemberExpiration`,`systemTimestamp`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RecordItem value) {
                // Together with nullif in the SQL, a time of 0 lets SQLite pick a new row id. A
                // time of 7 writes or replaces row 7.
                statement.bindLong(1, value.getTime());
                // The platform's bindString rejects null, so every nullable text column is checked
                // first and bound with bindNull when it is null.
                if (value.getValue() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getValue());
                }
                if (value.getDate() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getDate());
                }
                if (value.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getName());
                }
                // SQLite has no boolean type, so enabled is stored as the integer 1 or 0.
                statement.bindLong(5, value.isEnabled() ? 1L : 0L);
                if (value.getRemark() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getRemark());
                }
            }
        };
        // A row is deleted by matching its id alone, so the item's other fields play no part.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<RecordItem>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `happy_music_user` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RecordItem value) {
                statement.bindLong(1, value.getTime());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<RecordItem>(database) {
            @Override
            public String createQuery() {
                // With OR ABORT, a constraint conflict fails this statement and undoes only this
                // statement's changes.
                return "UPDATE OR ABORT `happy_music_user` SET `id` = ?,`userId` = ?,`phone` = ?,`memberExpirationTime` = ?,`isMemberExpiration` = ?,`systemTimestamp` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RecordItem value) {
                statement.bindLong(1, value.getTime());
                if (value.getValue() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getValue());
                }
                if (value.getDate() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getDate());
                }
                if (value.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getName());
                }
                statement.bindLong(5, value.isEnabled() ? 1L : 0L);
                if (value.getRemark() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getRemark());
                }
                // Parameter 7 feeds the WHERE clause with the same id as parameter 1. The row is
                // found by the item's own id, and that id stays unchanged.
                statement.bindLong(7, value.getTime());
            }
        };
    }

    @Override
    public Long latestId(RecordItem item) {
        // Room's check that this blocking call is not made from inside a coroutine-based
        // transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The adapter returns the SQLite row id of the written row. For an item with time 0,
            // this is the id that SQLite newly assigned.
            long rowId = insertionAdapter.insertAndReturnId(item);
            // The insert is committed only if it is marked successful before endTransaction runs.
            // An exception skips this step, so the insert is rolled back.
            database.setTransactionSuccessful();
            return rowId;
        } finally {
            database.endTransaction();
        }
    }


    @Override
    public int count(RecordItem item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle returns the number of rows changed. The result is 0 when no row has the
            // item's id.
            int result = updateAdapter.handle(item);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }


    @Override
    public RecordItem findByCode(String userId) {
        // The userId is used as a LIKE pattern, so any % or _ in it act as wildcards. SQLite's
        // LIKE also ignores ASCII case by default.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM happy_music_user WHERE userId LIKE ?", 1);
        if (userId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, userId);
        }
        database.assertNotSuspendingTransaction();
        // The false argument asks for the cursor without copying it. The null argument means no
        // cancellation signal is passed.
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // Each column index is looked up by name and throws if the column is missing from the
            // result.
            int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
            int cursorIndexOfMemberExpirationTime = CursorUtil.getColumnIndexOrThrow(cursor, "memberExpirationTime");
            int cursorIndexOfIsMemberExpiration = CursorUtil.getColumnIndexOrThrow(cursor, "isMemberExpiration");
            int cursorIndexOfSystemTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "systemTimestamp");
            RecordItem result = null;
            // Only the first matching row is read. With no match, the method returns null.
            if (cursor.moveToFirst()) {
                result = new RecordItem();
                result.setTime(cursor.getLong(cursorIndexOfId));
                result.setValue(cursor.isNull(cursorIndexOfUserId) ? null : cursor.getString(cursorIndexOfUserId));
                result.setDate(cursor.isNull(cursorIndexOfPhone) ? null : cursor.getString(cursorIndexOfPhone));
                result.setName(cursor.isNull(cursorIndexOfMemberExpirationTime) ? null : cursor.getString(cursorIndexOfMemberExpirationTime));
                // Any nonzero value is read as true, not just 1.
                final int expirationFlag = cursor.getInt(cursorIndexOfIsMemberExpiration);
                result.setEnabled(expirationFlag != 0);
                result.setRemark(cursor.isNull(cursorIndexOfSystemTimestamp) ? null : cursor.getString(cursorIndexOfSystemTimestamp));
            }
            return result;
        } finally {
            // The finally block closes the cursor and returns the query object to Room's pool on
            // every path, including exceptions.
            cursor.close();
            statement.release();
        }
    }

    /**
     * Every column is a long, an int or a String, so no type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
