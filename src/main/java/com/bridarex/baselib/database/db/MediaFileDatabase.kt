/*
 * Gives the whole process one Room database over "media_file_database", built on the first
 * getDatabase call and shared from then on. Callers reach its tables through mediaFileDao. If the
 * schema version changes and no migration is given, the stored data is dropped.
 */
package com.bridarex.baselib.database.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.device.database.MediaFileDao

abstract class MediaFileDatabase : RoomDatabase() {
    abstract fun mediaFileDao(): MediaFileDao

    companion object {
        @Volatile
        private var INSTANCE: MediaFileDatabase? = null

        fun getDatabase(context: Context): MediaFileDatabase {
            // The unlocked read skips the lock once the database exists. The second read inside
            // the lock stops two racing threads from each building one. @Volatile makes the
            // assignment visible to other threads, and the application context keeps the singleton
            // from holding an activity.
            return INSTANCE ?: synchronized(MediaFileDatabase::class.java) {
                val instance = INSTANCE ?: run {
                    val db = Room.databaseBuilder(
                        context.applicationContext,
                        MediaFileDatabase::class.java,
                        "media_file_database"
                    )
                        .addCallback(MediaFileDatabaseCallback())
                        .fallbackToDestructiveMigration()
                        .allowMainThreadQueries() // 在主线程中允许执行查询
                        .build()
                    INSTANCE = db
                    db
                }
                instance
            }
        }
    }
}
