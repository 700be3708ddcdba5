package com.bridarex.cloud.database

import androidx.lifecycle.LiveData

/** The backup records of cloud_upload (implemented by CloudUploadDaoImpl). */
interface UploadDao {
    fun insert(record: UploadRecord): Long
    fun insertAll(records: List<UploadRecord>)
    fun update(record: UploadRecord): Int
    fun delete(record: UploadRecord): Int
    fun deleteAll(records: List<UploadRecord>): Int

    /** The user's record whose cloud path is key. */
    fun findByUserAndKey(userId: String, key: String): UploadRecord?

    /** The user's record for the local file path. */
    fun findByUserAndLocalPath(userId: String, localPath: String): UploadRecord?

    /** Records not yet done (status other than 2). */
    fun unfinished(): List<UploadRecord>
    fun queryAll(): List<UploadRecord>
    fun observeAll(): LiveData<List<UploadRecord>>
}
