/*
 * Declares the database operations used in this package: transactions, raw and SqliteQuery-based
 * queries, updates, statement compilation, and checks for open, locked and attached databases.
 */
package sqlite

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.os.CancellationSignal
import android.util.Pair
import java.io.Closeable

interface SqliteDatabase : Closeable {
    /**
     * 默认调用 [closeDatabase]
     */
    fun closeSafely() {
        // By default closeSafely adds nothing beyond closeDatabase, and implementers may override
        // it.
        closeDatabase()
    }

    /**
     * 开始事务
     */
    fun beginTransaction()

    /**
     * 执行SQL语句
     */
    @Throws(SQLException::class)
    fun execSql(sql: String, bindArgs: Array<Any>)


    /**
     * 结束事务
     */
    fun endTransaction()

    /**
     * 更新
     */
    fun update(table: String, conflictAlgorithm: Int, cv: ContentValues, whereClause: String, whereArgs: Array<Any>): Int

    /**
     * 执行查询语句
     */
    fun rawQuery(query: String): Cursor

    /**
     * 设置事务成功
     */
    fun setTransactionSuccessful()

    /**
     * 查询query
     */
    fun query(query: SqliteQuery): Cursor

    fun inTransaction(): Boolean

    fun getPath(): String

    /**
     * 关闭数据库
     */
    fun closeDatabase()

    /**
     * 获取是否打开数据库
     */
    fun isOpen(): Boolean

    fun getAttachedDbs(): MutableList<Pair<String, String>>

    @Throws(SQLException::class)
    fun executeSql(sql: String)

    /**
     * 获取数据库是否被锁定
     */
    fun isDbLocked(): Boolean

    /**
     * The returned statement takes its arguments through the SqliteProgram bind methods before it
     * is executed.
     */
    fun compileStatement(sql: String): SqliteStatement

    /**
     * The signal lets a caller cancel the query while it runs.
     */
    fun queryCancellable(query: SqliteQuery, cancellationSignal: CancellationSignal): Cursor
}
