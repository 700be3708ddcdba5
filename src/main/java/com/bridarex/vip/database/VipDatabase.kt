/*
 * Supplies one lazily built Room database per process, whose userVipDao serves UserVipRepository.
 */
package com.bridarex.vip.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.music.data.RecordRepository

abstract class VipDatabase : RoomDatabase() {
    abstract fun userVipDao(): RecordRepository

    companion object {
        @Volatile private var INSTANCE: VipDatabase? = null

        fun getDatabase(context: Context): VipDatabase {
            // Double-checked locking on the volatile INSTANCE lets threads race here yet build the
            // database only once.
            return INSTANCE ?: synchronized(VipDatabase::class.java) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    VipDatabase::class.java,
                    "happy_music_database"
                )
                    .addCallback(VipDatabaseCallback())
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build().also { INSTANCE = it }
            }
        }
    }
}
