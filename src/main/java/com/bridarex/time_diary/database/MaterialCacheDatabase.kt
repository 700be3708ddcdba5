/*
 * Provides one shared Room database for MaterialCacheEntity rows at schema version 6. It is built
 * on the first request, and callers reach its data through getMaterialCacheDao. onDestroy drops
 * the shared reference, so the next request builds a new instance.
 */
package com.bridarex.time_diary.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [MaterialCacheEntity::class], version = 6, exportSchema = false)
abstract class MaterialCacheDatabase : RoomDatabase() {

    abstract fun getMaterialCacheDao(): MaterialCacheDao


    companion object {
        @Volatile
        private var instance: MaterialCacheDatabase? = null

        fun getDatabase(context: Context): MaterialCacheDatabase {
            if (instance == null) {
                synchronized(MaterialCacheDatabase::class.java) {//加锁防止多个线程同时进行初始化
                    // The test is repeated inside the lock because another thread may have
                    // finished building while this one waited.
                    if (instance == null){
                        // The application context keeps the singleton from holding the caller's
                        // context. A version change with no migration drops and recreates the
                        // tables, losing cached rows, and DAO calls are allowed on the main
                        // thread.
                        instance = Room.databaseBuilder(context.applicationContext,
                                MaterialCacheDatabase::class.java,
                                "capsule_material_database")
                                .addCallback(object : RoomDatabase.Callback() {})
                                .fallbackToDestructiveMigration()
                                .allowMainThreadQueries()
                                .build()
                    }
                }
            }

            return instance!!
        }

        fun onDestroy(){
            instance = null
        }
    }
}
