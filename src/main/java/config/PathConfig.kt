package config

import android.os.Environment
import com.blankj.utilcode.util.Utils
import com.bridarex.baselib.util.FilePathUtil
import java.io.File

/**
 * Where the app keeps its files. Everything lies under the storage root of FilePathUtil (the app's
 * external files folder when external storage is mounted, else its internal one); temporary files
 * go under the app's cache folder.
 */
object PathConfig {
    @JvmField
    val baseDir: String = FilePathUtil.getStorageRoot()

    @JvmField
    val basePath: String = baseDir

    @JvmField
    val cacheDir: String = Utils.getApp().cacheDir.absolutePath

    @JvmField
    val externalStorageDir: String = Environment.getExternalStorageDirectory().absolutePath

    /** Photos saved from the cameras: one folder per account, then one per device. */
    @JvmField
    val photoRootDir: String = baseDir + File.separator + "Photo"

    /** Videos saved from the cameras: one folder per account, then one per device. */
    @JvmField
    val videoRootDir: String = baseDir + File.separator + "Video"

    /** Files downloaded from the cloud before they are copied into the gallery. */
    @JvmField
    val downloadDir: String = baseDir + File.separator + "Download"

    @JvmField
    val DOWNLOAD_DIR: String = downloadDir

    /** Decrypted event thumbnails, kept so a list shows each one once decrypted. */
    @JvmField
    val STORAGE_KEY: String = baseDir + File.separator + "ImageDecrypt"

    /** Per-login cache, wiped when the account is logged out. */
    @JvmField
    val loginRoute: String = cacheDir + File.separator + "login"

    /** The storage root under the names other modules use for it. */
    @JvmField val rootDir: String = baseDir
    @JvmField val rootPath: String = baseDir
    @JvmField val ROOT_DIR: String = baseDir
    @JvmField val BASE_DIR: String = baseDir
    @JvmField val BASE_PATH: String = baseDir

    /** Root of the cloud copies ("/cloud/<uid>/<date>") and of visitors' files ("/visitor/..."). */
    @JvmField val BASE_LOCAL_ROOT_CACHE_PRIVATE: String = baseDir

    @JvmField val photoRoot: String = photoRootDir
    @JvmField val imageDir: String = photoRootDir
    @JvmField val videoRoot: String = videoRootDir
    @JvmField val videoDir: String = videoRootDir
    @JvmField val downloadRoot: String = downloadDir

    /** Images downloaded only to be shown or filtered. */
    @JvmField val DOWNLOAD_CACHE_PATH: String = (cacheDir + File.separator + "Download").also { File(it).mkdirs() }

    /** Per-device folders ("<root>/<uid>/<deviceId>") that unbinding a device deletes. */
    @JvmField val recordRoot: String = baseDir + File.separator + "Record"
    @JvmField val recordDir: String = recordRoot
    @JvmField val snapshotRoot: String = baseDir + File.separator + "Snapshot"
    @JvmField val alarmRoot: String = baseDir + File.separator + "Alarm"
    @JvmField val cloudRoot: String = baseDir + File.separator + "cloud"
    @JvmField val cacheRoot: String = cacheDir

    /** The in-app album: "<uid>/<deviceId>" under it; older versions kept it under Photo. */
    @JvmField val albumRoot: String = baseDir + File.separator + "Album"
    @JvmField val albumDir: String = albumRoot
    @JvmField val ALBUM_PATH: String = albumRoot
    @JvmField val OLD_ALBUM_PATH: String = photoRootDir

    /** Decrypted event pictures, "<deviceId>/<name>" under it. */
    @JvmField val eventRoot: String = baseDir + File.separator + "Event"
    @JvmField val EVENT_IMAGE_DIR: String = eventRoot
    @JvmField val EVENT_IMAGE_PATH: String = eventRoot
    @JvmField val MESSAGE_IMAGE_PATH: String = eventRoot

    /** Decrypted thumbnails and previews of wonderful moments, under the same folder as STORAGE_KEY. */
    @JvmField val IMAGE_DIR: String = STORAGE_KEY
    @JvmField val IMAGE_PATH: String = STORAGE_KEY
    @JvmField val IMAGE_DECRYPT_DIR: String = STORAGE_KEY
    @JvmField val CACHE_DIR: String = STORAGE_KEY
    @JvmField val MARVELLOUS_THUMBNAIL_DIR: String = STORAGE_KEY
    @JvmField val imagePath: String = STORAGE_KEY
    @JvmField val thumbnailPath: String = STORAGE_KEY

    /** Decrypted pictures of the liked (collected) items. */
    @JvmField val BABY_LIKE_DIR_CACHE_PRIVATE: String = baseDir + File.separator + "Like"

    /** Pictures and videos the user saves from the previews. */
    @JvmField val DCIM_DIR: String = baseDir + File.separator + "DCIM"
    @JvmField val GALLERY_PATH: String = DCIM_DIR
    @JvmField val localDir: String = DCIM_DIR

    /** Copies handed to WeChat when sharing. */
    @JvmField val shareDir: String = cacheDir + File.separator + "share"
    @JvmField val SHARE_PATH: String = shareDir

    /** Background music of the album videos ("<n>s.mp3", copied from raw). */
    @JvmField val MUSIC_DIR: String = baseDir + File.separator + "Music"
    @JvmField val MUSIC_PATH: String = MUSIC_DIR
    @JvmField val musicDir: String = MUSIC_DIR

    /** Per-account folders: "<uid>" under each. */
    @JvmField val userRoot: String = baseDir + File.separator + "User"
    @JvmField val userDir: String = userRoot
    @JvmField val mediaRoot: String = baseDir + File.separator + "Media"
    @JvmField val thumbnailRoot: String = baseDir + File.separator + "Thumbnail"

    @JvmField val LOG_DIR: String = baseDir + File.separator + "Log"
    @JvmField val advertDir: String = baseDir + File.separator + "Advert"
}
