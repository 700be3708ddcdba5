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
}
