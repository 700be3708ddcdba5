package com.bridarex.cloud.database

/**
 * One file of the background cloud backup (table cloud_upload). status: 0 waiting, 1 running,
 * 2 done, -1 failed. remotePath is stored as cloudUrl, createTime as timestamp, updateTime as
 * uploadTimestamp, status as uploadStatus.
 */
class UploadRecord {
    var id: Long = 0
    var userId: String = ""
    var deviceId: String = ""
    var babyId: String = ""
    var cloudImg: Int = 0
    var cloudVideo: Int = 0
    var remotePath: String = ""
    var img: String = ""
    var video: String = ""
    var secretName: String = ""
    var thumbnail: String = ""
    var createTime: String = ""
    var date: String = ""
    var updateTime: Long = 0
    var status: Int = 0

    /** The local file to back up. */
    val localPath: String get() = img

    /** The file name the encrypted copy gets (empty: the local file's own name). */
    val cachePath: String get() = secretName

    /** The date folder the encrypted copies are cached under. */
    val thumbPath: String get() = date

    /** The local file as the backend's check-and-upload call lists it. */
    val fileName: String get() = img
}
