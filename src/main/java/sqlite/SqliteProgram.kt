package sqlite

import java.io.Closeable

/**
 * 可绑定参数的 SQLite 程序。
 */
interface SqliteProgram : Closeable {
    /**
     * 将空值绑定到指定的参数索引。
     *
     * @param index 参数索引（从 1 开始）。
     */
    fun bindNull(index: Int)

    /**
     * 将提供的值绑定到指定的参数索引。
     *
     * @param index 参数索引（从 1 开始）。
     * @param value 绑定到参数的值。
     */
    fun bindLong(index: Int, value: Long)

    /**
     * 将提供的值绑定到指定的参数索引。
     *
     * @param index 参数索引（从 1 开始）。
     * @param value 绑定到参数的值。
     */
    fun bindDouble(index: Int, value: Double)

    /**
     * 将提供的值绑定到指定的参数索引。
     *
     * @param index 参数索引（从 1 开始）。
     * @param value 绑定到参数的值。
     */
    fun bindString(index: Int, value: String)

    /**
     * 将提供的值绑定到指定的参数索引。
     *
     * @param index 参数索引（从 1 开始）。
     * @param value 绑定到参数的值。
     */
    fun bindBlob(index: Int, value: ByteArray)
}
