package com.bridarex.time_diary.database

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/** One material file kept for the time capsule: its uri and when it was added. */
@Entity(tableName = "material_cache", indices = [Index("id")])
class MaterialCacheEntity {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var uri: String? = null
    var createTime: String? = null
}
