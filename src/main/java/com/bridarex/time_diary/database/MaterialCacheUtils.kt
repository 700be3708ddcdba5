/*
 * Opens MaterialCacheDatabase on each call and hands the work to its MaterialCacheDao.
 */
package com.bridarex.time_diary.database

import android.content.Context

/** The time capsule's material records, kept in MaterialCacheDatabase. */
object MaterialCacheUtils {

    fun getAll(context: Context): List<MaterialCacheEntity> =
        MaterialCacheDatabase.getDatabase(context).getMaterialCacheDao().queryAll()

    fun insert(context: Context, entity: MaterialCacheEntity): Long? =
        MaterialCacheDatabase.getDatabase(context).getMaterialCacheDao().insert(entity)

    /** Deletes every record. */
    fun deleteAll(context: Context): Int {
        val dao = MaterialCacheDatabase.getDatabase(context).getMaterialCacheDao()
        // The DAO deletes only the entities it is given, so every row is read first; the result is
        // the count removed.
        return dao.deleteAll(dao.queryAll())
    }
}
