/*
 * Copies photos and videos into a per-user, per-day folder under the cache directory, makes JPEG
 * thumbnails, and encrypts them with the user id's UTF-8 bytes as the key. It also groups locally
 * stored media records by day into MarvellousDateData lists. The encrypt methods run in a fixed
 * order: copyFile, then a thumbnail method, then a private encrypt step, with each stage started
 * from the callback of the stage before it. Thumbnail generation and page loading run in
 * coroutines on Dispatchers.IO, so onResult, onSuccess, onFailed and onRead can be invoked on a
 * background thread. Most failure paths delete the item's files before calling onFailed.
 */
package com.bridarex.cloud.manager

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import com.bridarex.baselib.database.MediaFileDBUtils
import com.bridarex.baselib.filter.ImageEncrypt
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.FilePathUtil
import com.bridarex.cloud.data.MarvellousDateData
import com.bridarex.cloud.data.MarvellousInfoData
import config.PathConfig
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object LocalFileUtils {

    @JvmField
    val baseLocalRootCache: String = PathConfig.cacheDir

    /**
     * 文件拷贝
     */
    fun copyFile(path: String, targetPath: String): Boolean {
        val file = File(path)
        val targetFile = File(targetPath)
        // A missing source gives false without touching targetPath.
        if (!file.exists()) {
            return false
        }
        return try {
            // overwrite = true is required because the encrypt methods pre-create the target as an
            // empty file, and copyTo would otherwise throw since the target already exists.
            file.copyTo(targetFile, overwrite = true)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 重命名为时间戳
     */
    fun renameToTimestamp(path: String): String {
        // Paths holding either marker are returned as they are, with no rename on disk.
        if (path.contains("MP4_") || path.contains("IMG_")) {
            return path
        }
        // The name between the last "/" and the last "." is read as a time value.
        // "/d/1700000000.jpg" has a 10-character name, which is taken as seconds and becomes
        // 1700000000000 ms. "/d/1700000000123.jpg" has 13 characters and is used unchanged. A
        // non-numeric name such as "a.jpg" falls back to the current time.
        val name = path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf("."))
        val timestamp = try {
            if (name.length > 10) name.toLong() else name.toLong() * 1000
        } catch (e: Exception) {
            System.currentTimeMillis()
        }
        // Whether ".mp4" occurs anywhere in the path selects the video form of the generated name,
        // and the new name is placed in the original directory.
        val fileName = FilePathUtil.createMediaFileName(timestamp, path.contains(".mp4"))
        val newPath = path.take(path.lastIndexOf("/")) + "/" + fileName
        File(path).renameTo(File(newPath))
        return newPath
    }

    /**
     * 构建信息数据
     */
    fun buildInfoData(timestamp: String, imgPath: String, isVideo: Boolean, uid: String): MarvellousInfoData {
        // An empty uid falls back to the account uid read through the application context.
        val userId = uid.ifEmpty {
            AccountUtils.getUserUid(Utils.getApp())
        }
        // Only videos get video_url. imgOrVideoPath and videoPath carry the path for both kinds,
        // and the remaining id, URL and folder fields start empty.
        val videoUrl = if (isVideo) imgPath else ""
        return MarvellousInfoData(
            img_id = "",
            url_type = 0,
            url_number = 0,
            total_number = "",
            timestamp = timestamp,
            img_path = "",
            img_url = "",
            img_filename = "",
            img_md5 = "",
            imgOrVideoPath = imgPath,
            url_folder = "",
            img_folder = "",
            img_date_folder = "",
            img_local_path = "",
            videoPath = imgPath,
            thumbPath = "",
            uid = userId,
            video_url = videoUrl,
            cheak_flag = true,
            remark = ""
        )
    }

    /**
     * 生成缩略图
     */
    fun getThumbnail(filePath: String, thumbnailPath: String, onResult: () -> Unit) {
        // The work runs in a new MainScope coroutine on the IO dispatcher, so this returns at once
        // and onResult fires later on a background thread.
        MainScope().launch(Dispatchers.IO) {
            val bitmap = BitmapFactory.decodeFile(filePath)
            // extractThumbnail scales and center-crops the decoded bitmap to 640x360, and the next
            // step writes it as a JPEG at quality 80.
            val thumbnail = ThumbnailUtils.extractThumbnail(bitmap, 640, 360)
            val fos = FileOutputStream(thumbnailPath)
            thumbnail?.compress(Bitmap.CompressFormat.JPEG, 80, fos)
            fos.flush()
            fos.close()
            onResult()
        }
    }

    /**
     * 生成视频缩略图
     */
    fun getVideoThumbnail(videoPath: String, thumbnailPath: String, onResult: () -> Unit) {
        MainScope().launch(Dispatchers.IO) {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(videoPath)
                val bitmap = retriever.frameAtTime
                val thumbnail = ThumbnailUtils.extractThumbnail(bitmap, 640, 360)
                FileOutputStream(thumbnailPath).use { fos ->
                    thumbnail?.compress(Bitmap.CompressFormat.JPEG, 80, fos)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // On any failure the thumbnail file is deleted. encryptLocalVideo relies on this
                // and checks whether the file exists to tell success from failure.
                FileUtils.delete(thumbnailPath)
            } finally {
                // The finally block releases the retriever on both paths, and onResult runs after
                // that whether or not a thumbnail was written.
                retriever.release()
            }
            onResult()
        }
    }

    /**
     * 加密Local缓存图片
     */
    fun encryptLocalImage(
        userId: String, date: String, imagePath: String,
        onSuccess: (String, String, String, String) -> Unit, onFailed: () -> Unit,
    ) {
        try {
            // Example: userId "u", date "d" and imagePath "/x/IMG_1.jpg" give the folder
            // <cache>/cloud/u/d holding IMG_1.jpg, IMG_1_encrypt.jpg, IMG_1_thumb.jpg and
            // IMG_1_thumb_encrypt.jpg. These derived names depend on the path containing ".jpg".
            val baseDirPath = baseLocalRootCache + "/cloud" + "/" + userId + "/" + date
            FileUtils.createOrExistsDir(baseDirPath)
            val copyFilePath = baseDirPath + "/" + imagePath.substringAfterLast("/")
            val copyFileEncryptPath = copyFilePath.replace(".jpg", "_encrypt.jpg")
            val copyThumbFilePath = copyFilePath.replace(".jpg", "_thumb.jpg")
            val copyThumbFileEncryptPath = copyThumbFilePath.replace(".jpg", "_encrypt.jpg")
            // All four files exist, possibly empty, before the copy starts, which is why copyFile
            // has to overwrite.
            FileUtils.createOrExistsFile(copyFilePath)
            FileUtils.createOrExistsFile(copyFileEncryptPath)
            FileUtils.createOrExistsFile(copyThumbFilePath)
            FileUtils.createOrExistsFile(copyThumbFileEncryptPath)
            // Encryption starts only inside the thumbnail callback, after the thumbnail stream has
            // been closed.
            if (copyFile(imagePath, copyFilePath)) {
                getThumbnail(copyFilePath, copyThumbFilePath) {
                    encryptImageAndThumb(
                        copyFilePath, copyFileEncryptPath,
                        userId, copyThumbFilePath, copyThumbFileEncryptPath,
                        onSuccess, onFailed
                    )
                }
            } else {
                // A failed copy removes the four pre-created files so that no empty placeholders
                // stay in the cache.
                FileUtils.delete(copyFilePath)
                FileUtils.delete(copyFileEncryptPath)
                FileUtils.delete(copyThumbFilePath)
                FileUtils.delete(copyThumbFileEncryptPath)
                onFailed()
            }
        } catch (e: Exception) {
            // This catches only synchronous errors such as those from path building or directory
            // creation, and it reports onFailed without deleting files. Errors raised later inside
            // the thumbnail coroutine are not caught here.
            e.printStackTrace()
            onFailed()
        }
    }

    /**
     * 加密图片及缩略图
     */
    private fun encryptImageAndThumb(
        imagePath: String, imageEncryptPath: String,
        key: String, thumbPath: String, thumbEncryptPath: String,
        onSuccess: (String, String, String, String) -> Unit, onFailed: () -> Unit,
    ): Unit {
        // The key parameter receives userId from encryptLocalImage, so both files are encrypted
        // with its UTF-8 bytes.
        val result1 = ImageEncrypt.encryptFile(
            imagePath,
            imageEncryptPath,
            key.toByteArray(Charsets.UTF_8)
        )
        val result2 = ImageEncrypt.encryptFile(
            thumbPath,
            thumbEncryptPath,
            key.toByteArray(Charsets.UTF_8)
        )
        // Success requires a positive result from both calls. Otherwise all four files, including
        // the plain copies, are deleted.
        if (result1 > 0 && result2 > 0) {
            onSuccess(imagePath, imageEncryptPath, thumbPath, thumbEncryptPath)
        } else {
            FileUtils.delete(imagePath)
            FileUtils.delete(imageEncryptPath)
            FileUtils.delete(thumbPath)
            FileUtils.delete(thumbEncryptPath)
            onFailed()
        }
    }

    /**
     * 加密Local缓存视频
     */
    fun encryptLocalVideo(
        userId: String, date: String, videoPath: String,
        onSuccess: (String, String, String) -> Unit, onFailed: () -> Unit,
    ): Unit {
        try {
            // Example: videoPath "/x/MP4_1.mp4" gives MP4_1.mp4, MP4_1_thumb.jpg and
            // MP4_1_thumb_encrypt.jpg under <cache>/cloud/<userId>/<date>. Only the thumbnail is
            // encrypted, and the video copy stays as copied.
            val baseDirPath = baseLocalRootCache + "/cloud" + "/" + userId + "/" + date
            FileUtils.createOrExistsDir(baseDirPath)
            val copyFilePath = baseDirPath + "/" + videoPath.substring(videoPath.lastIndexOf("/") + 1)
            val copyThumbFilePath = copyFilePath.replace(".mp4", "_thumb.jpg")
            val copyThumbFileEncryptPath = copyThumbFilePath.replace(".jpg", "_encrypt.jpg")
            FileUtils.createOrExistsFile(copyFilePath)
            FileUtils.createOrExistsFile(copyThumbFilePath)
            FileUtils.createOrExistsFile(copyThumbFileEncryptPath)
            if (copyFile(videoPath, copyFilePath)) {
                getVideoThumbnail(copyFilePath, copyThumbFilePath) {
                    // getVideoThumbnail deletes the thumbnail on error, so a missing file here
                    // means no thumbnail was made. In that case the video copy and the placeholder
                    // encrypted file are removed.
                    if (!File(copyThumbFilePath).exists()) {
                        FileUtils.delete(copyFilePath)
                        FileUtils.delete(copyThumbFileEncryptPath)
                        onFailed()
                        return@getVideoThumbnail
                    }
                    encryptVideoThumb(
                        copyThumbFilePath, copyThumbFileEncryptPath,
                        userId,
                        onSuccess, copyFilePath, onFailed
                    )
                }
            } else {
                FileUtils.delete(copyFilePath)
                FileUtils.delete(copyThumbFilePath)
                FileUtils.delete(copyThumbFileEncryptPath)
                onFailed()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            onFailed()
        }
    }

    /**
     * 加密视频的缩略图
     */
    private fun encryptVideoThumb(
        thumbPath: String, thumbEncryptPath: String,
        key: String,
        onSuccess: (String, String, String) -> Unit, videoPath: String,
        onFailed: () -> Unit,
    ): Unit {
        val result2 = ImageEncrypt.encryptFile(
            thumbPath,
            thumbEncryptPath,
            key.toByteArray(Charsets.UTF_8)
        )
        // On success the callback receives the video copy, the plain thumbnail and the encrypted
        // thumbnail paths in that order. A non-positive result deletes all three files.
        if (result2 > 0) {
            onSuccess(videoPath, thumbPath, thumbEncryptPath)
        } else {
            FileUtils.delete(videoPath)
            FileUtils.delete(thumbPath)
            FileUtils.delete(thumbEncryptPath)
            onFailed()
        }
    }

    /**
     * 加载本地文件
     */
    fun localAllFile(
        isVideo: Boolean, userId: String, pageSize: Int,
        onRead: (List<MarvellousDateData>) -> Unit,
    ): Unit {
        // The list is filled and handed to onRead from the IO coroutine, and the function itself
        // returns before any record is read.
        val localPhotoBeanList = arrayListOf<MarvellousDateData>()
        MainScope().launch(Dispatchers.IO) {
            val context = Utils.getApp()
            val mediaFilePOJOList = MediaFileDBUtils.getFilesPage(context, "", pageSize, 300)
            // A null page ends the coroutine without calling onRead.
            if (mediaFilePOJOList == null) {
                return@launch
            }
            label@ for (info in mediaFilePOJOList) {
                // Records without imgUrl are skipped.
                val img = info.imgUrl ?: continue@label
                // A non-empty videoTotalTime marks a record as video, and only records whose kind
                // matches isVideo go on.
                if (isVideo && info.videoTotalTime.isNullOrEmpty()) {
                    continue
                }
                if (!isVideo && !info.videoTotalTime.isNullOrEmpty()) {
                    continue
                }
                val timestamp = info.timestamp
                // Groups are keyed by the formatted day and kept in first-seen order, and a linear
                // search finds an existing group. For example, two records from the same day end
                // up in one MarvellousDateData with two info entries.
                val date = DateUtil.formatDay(timestamp)
                for (it in localPhotoBeanList) {
                    if (it.date == date) {
                        // renameToTimestamp renames the file on disk as a side effect, so any
                        // unmarked path is renamed during the load.
                        it.info.add(
                            buildInfoData(
                                timestamp.toString(),
                                renameToTimestamp(img),
                                isVideo, userId
                            )
                        )
                        // Jumping to the next record keeps this item from also being added as a
                        // new group.
                        continue@label
                    }
                }
                localPhotoBeanList.add(
                    MarvellousDateData(date, arrayListOf(), "")
                        .apply {
                            this.info.add(
                                buildInfoData(
                                    timestamp.toString(),
                                    renameToTimestamp(img),
                                    isVideo, userId
                                )
                            )
                        }
                )
            }
            onRead(localPhotoBeanList)
        }
    }

    /**
     * 本地图片
     */
    fun loadLocalPhotos(
        userId: String, limit: Int,
        onRead: (List<MarvellousDateData>) -> Unit,
    ): Unit {
        // limit is passed through as pageSize for the media query.
        localAllFile(false, userId, limit, onRead)
    }

    /**
     * 本地视频
     */
    fun loadLocalVideos(
        userId: String, limit: Int,
        onRead: (List<MarvellousDateData>) -> Unit,
    ): Unit {
        // This follows the same path as loadLocalPhotos, with isVideo set so that only records
        // with a videoTotalTime are kept.
        localAllFile(true, userId, limit, onRead)
    }
}
