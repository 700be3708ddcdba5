/*
 * Adds execute calls to the program wrapper, passing the same SQLiteStatement to the superclass so
 * binds and executes act on one object.
 */
package app.sqlite2

import android.database.sqlite.SQLiteStatement
import sqlite.SqliteStatement

internal class SqliteStatementWrapper(private val statement: SQLiteStatement) :
    SqliteProgramWrapper(statement), SqliteStatement {
    override fun execute() {
        statement.execute()
    }

    override fun executeInsert(): Long {
        return statement.executeInsert()
    }

    override fun executeUpdateDelete(): Int {
        return statement.executeUpdateDelete()
    }
}
