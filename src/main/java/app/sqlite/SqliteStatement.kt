/*
 * Defines a closable prepared statement that is stepped through rows, bound by index and read by
 * column.
 */
package app.sqlite

interface SqliteStatement : AutoCloseable {

    override fun close()

    fun step(): Boolean

    fun reset()

    fun bindLong(index: Int, value: Long)

    fun bindText(index: Int, value: String)

    fun bindNull(index: Int)

    fun getColumnCount(): Int

    fun getColumnName(index: Int): String

    fun getLong(index: Int): Long

    fun getString(index: Int): String

    /**
     * Any non-zero integer reads as true.
     */
    fun getBoolean(index: Int): Boolean = getLong(index) != 0L

    fun isNull(index: Int): Boolean

}
