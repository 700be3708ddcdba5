/*
 * Adapts an Android SQLiteProgram to the sqlite.SqliteProgram interface by forwarding each bind
 * and close call unchanged to the wrapped program.
 */
package app.sqlite2

import android.database.sqlite.SQLiteProgram
import sqlite.SqliteProgram

open class SqliteProgramWrapper(internal val program: SQLiteProgram) : SqliteProgram {

    /**
     * Indexes pass straight through, so they follow Android's rule that bind indexes start at 1.
     */
    override fun bindBlob(index: Int, value: ByteArray) {
        program.bindBlob(index, value)
    }

    override fun bindDouble(index: Int, value: Double) {
        program.bindDouble(index, value)
    }

    override fun bindLong(index: Int, value: Long) {
        program.bindLong(index, value)
    }

    override fun bindNull(index: Int) {
        program.bindNull(index)
    }

    override fun bindString(index: Int, value: String) {
        program.bindString(index, value)
    }

    /**
     * Closing the wrapper closes the wrapped Android program itself.
     */
    override fun close() {
        program.close()
    }
}
