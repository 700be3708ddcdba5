/*
 * Declares storage operations for MediaFileEntity records: single and bulk insert, update and
 * delete, plus lookups of all records, by page, by path, by name and by path with paging.
 */
package app.device.database

import com.bridarex.baselib.database.entity.MediaFileEntity

interface MediaFileDao {
    fun insert(file: MediaFileEntity): Long?
    fun insertAll(files: List<@JvmSuppressWildcards MediaFileEntity>)
    fun update(file: MediaFileEntity): Int
    fun delete(file: MediaFileEntity): Int
    fun deleteAll(files: List<@JvmSuppressWildcards MediaFileEntity>): Int
    fun queryAll(): List<MediaFileEntity>
    fun queryPage(page: Int, pageSize: Int): List<MediaFileEntity>
    fun queryByPath(path: String): MediaFileEntity?
    fun queryByName(name: String): MediaFileEntity?
    fun queryByPathPage(path: String, page: Int, pageSize: Int): List<MediaFileEntity>
}
