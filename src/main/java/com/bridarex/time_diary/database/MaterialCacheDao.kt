/*
 * Room access to material_cache: insert one record, delete given records, or read every row.
 */
package com.bridarex.time_diary.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface MaterialCacheDao {
    /**
     * REPLACE overwrites the row when the id already exists; the result is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: MaterialCacheEntity): Long?

    @Delete
    fun deleteAll(list: List<MaterialCacheEntity>): Int

    @Query("SELECT * FROM material_cache")
    fun queryAll(): List<MaterialCacheEntity>
}
