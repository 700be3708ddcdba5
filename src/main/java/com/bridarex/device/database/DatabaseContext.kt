/*
 * Shares one SQLiteDatabase through a single wrapped Context: getInstance hands out the
 * process-wide wrapper, openOrCreateDatabase opens the file once and returns that handle on later
 * calls, and close releases it so the next open call opens the file again.
 */
package com.bridarex.device.database

import android.content.Context
import android.content.ContextWrapper
import android.database.DatabaseErrorHandler
import android.database.sqlite.SQLiteDatabase
import java.io.File

class DatabaseContext(context: Context?) : ContextWrapper(context) {

    private var isOpened = false
    private var db: SQLiteDatabase? = null

    fun close() {
        if (isOpened) {
            db?.close()
            isOpened = false
        }
    }

    override fun getDatabasePath(filePath: String): File {
        val file = File(filePath)
        return if (!file.exists()) {
            super.getDatabasePath(filePath)
        } else {
            file
        }
    }

    @Synchronized
    override fun openOrCreateDatabase(
        name: String,
        mode: Int,
        factory: SQLiteDatabase.CursorFactory?,
        errorHandler: DatabaseErrorHandler?
    ): SQLiteDatabase? {
        // Once open, the cached handle is returned whatever name is passed, until close runs.
        if (!isOpened) {
            db =
                SQLiteDatabase.openOrCreateDatabase(
                    getDatabasePath(name).path,
                    factory,
                    errorHandler
                )
            // Turns off write-ahead logging so the file uses the rollback journal.
            db?.disableWriteAheadLogging()
            isOpened = true
        }
        return db
    }

    fun openOrCreateDatabase(name: String): SQLiteDatabase? {
        // The no-op handler takes the place of the framework's default handling of a corrupt file.
        return openOrCreateDatabase(name, MODE_PRIVATE, null, DatabaseErrorHandler { })
    }

    companion object {
        private var instance: DatabaseContext? = null
        const val TAG = "DBContext"

        fun getInstance(context: Context?): DatabaseContext? {
            if (instance == null) {
                synchronized(DatabaseContext::class.java) {
                    if (instance == null) {
                        // Only the context from the first call is kept; contexts passed on later
                        // calls are ignored.
                        instance = DatabaseContext(context)
                    }
                }
            }
            return instance
        }
    }
}
