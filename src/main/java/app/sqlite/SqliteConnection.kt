/*
 * Defines a closable database connection that compiles SQL text into SqliteStatement objects.
 */
package app.sqlite

interface SqliteConnection : AutoCloseable {

    override fun close()

    fun prepareStatement(sql: String): SqliteStatement

}
