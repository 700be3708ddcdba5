/*
 * Runs one-off SQL on a connection and turns an error code and message into a thrown SQLException.
 */
package app.sqlite

import android.database.SQLException

fun SqliteConnection.execute(sql: String) {
    // use closes the statement even if step throws.
    prepareStatement(sql).use { it.step() }
}

fun throwSqlError(errorCode: Int, message: String?): Nothing {
    val buffer = StringBuilder()
    buffer.append("Error code: $errorCode")
    if (message != null) {
        buffer.append(", message: $message")
    }
    throw SQLException(buffer.toString())
}
