/*
 * Provides one Room database per process for cloud_upload records, with getUploadDao as its only
 * access.
 */
package com.bridarex.cloud.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.blankj.utilcode.util.Utils

abstract class UploadDatabase : RoomDatabase() {
    abstract fun getUploadDao(): UploadDao

    companion object {
        @Volatile private var INSTANCE: UploadDatabase? = null

        /** One database per process; a null context falls back to the application. */
        fun getInstance(context: Context?): UploadDatabase {
            // The volatile read skips the lock once built; the second check under synchronized
            // keeps two threads from both building one. A version change without a migration
            // recreates the database, losing its rows.
            return INSTANCE ?: synchronized(UploadDatabase::class.java) {
                INSTANCE ?: Room.databaseBuilder(
                    (context ?: Utils.getApp()).applicationContext,
                    UploadDatabase::class.java,
                    "cloud_upload_database"
                )
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build().also { INSTANCE = it }
            }
        }
    }
}
