/*
 * Holds a SQL string with optional positional arguments and binds them onto a SqliteProgram.
 * bindTo delegates to the companion's bindAll, which walks the array and maps each value's Kotlin
 * type to the matching bind call.
 */
package sqlite

class SimpleSqliteQuery(private val query: String, private val bindArgs: Array<Any?>?) : SqliteQuery {
    /** Creates a new Query without any bindings. */
    constructor(query: String) : this(query, null)

    override val sql: String
        get() = query

    override fun bindTo(statement: SqliteProgram) {
        Binder.bindAll(statement, bindArgs)
    }

    companion object Binder {
        /** Binds the given Object to the given SQLitePrograms using the proper typing. */
        private fun bindValue(statement: SqliteProgram, index: Int, value: Any?) {
            // Booleans are stored as 1 or 0, Float is widened to Double, and Int, Short and Byte
            // are widened to Long. Any other type throws IllegalArgumentException.
            when (value) {
                null -> statement.bindNull(index)
                is ByteArray -> statement.bindBlob(index, value)
                is Float -> statement.bindDouble(index, value.toDouble())
                is Double -> statement.bindDouble(index, value)
                is Long -> statement.bindLong(index, value)
                is Int -> statement.bindLong(index, value.toLong())
                is Short -> statement.bindLong(index, value.toLong())
                is Byte -> statement.bindLong(index, value.toLong())
                is String -> statement.bindString(index, value)
                is Boolean -> statement.bindLong(index, if (value) 1 else 0)
                else -> throw IllegalArgumentException(
                    "Cannot bind $value at index $index Supported types: Null, ByteArray," +
                            " Float, Double, Long, Int, Short, Byte, String"
                )
            }
        }

        fun bindAll(statement: SqliteProgram, args: Array<Any?>?) {
            // A null array binds nothing, which is the case for the one-argument constructor.
            if (args == null) {
                return
            }
            // Example: arrayOf("a", 5) binds "a" at index 1 and 5L at index 2.
            args.forEachIndexed { index, value ->
                // args bindings are index-1 (binding is 1-indexed but array is 0-indexed)
                bindValue(statement, index + 1, value)
            }
        }
    }
}
