package sqlite

/**
 * Compiled statement obtained from [SqliteDatabase.compileStatement].
 */
interface SqliteStatement : SqliteProgram {
    /**
     * Bind parameters with the inherited SqliteProgram methods, starting at index 1.
     */
    fun execute()

    fun executeUpdateDelete(): Int

    fun executeInsert(): Long
}
