/*
 * Keeps a Room-style table of media file records in step with the photo and video folders on disk,
 * and tells the rest of the app about changes through EventBus and a LiveData flag. Every database
 * call gets the DAO from MediaFileDatabase.getDatabase(context) and does nothing when it is null.
 * buildEntity turns a File into a record, which saveFile upserts one at a time or insertFiles
 * writes in bulk. rescan clears the table, raises scanning, and starts scanDir, which walks the
 * folders on Dispatchers.IO and lowers scanning when the walk ends.
 */
package com.bridarex.baselib.database

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.FileUtils
import com.bridarex.baselib.database.db.MediaFileDatabase
import com.bridarex.baselib.database.entity.MediaFileEntity
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.FilePathUtil
import config.PathConfig
import app.device.database.MediaFileDao
import app.event.base.RecordPair
import app.event.base.SelectedState
import app.event.base.ToggleState
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

object MediaFileDBUtils {

    /**
     * Set to true by rescan and set back to false only at the end of the scanDir coroutine;
     * scanDir alone never sets it to true, and outside code can still post values because the
     * exposed type is MutableLiveData.
     */
    var scanning = MutableLiveData(false)
        private set

    /** 清除所有媒体数据  */
    fun clearAll(context: Context) {
        try {
            val mediaFileDao: MediaFileDao? = MediaFileDatabase.getDatabase(context).mediaFileDao()
            if (mediaFileDao != null) {
                // Deletes the rows returned by getAllFiles; if that returns null, the !! throws
                // and the catch below swallows it, so nothing is removed.
                mediaFileDao.deleteAll(getAllFiles(context)!!)
            }
        } catch (e: Exception) {
            "deleteAll出现异常[${e.message}]"
        }
    }

    /** 删除数据  */
    fun deleteEntity(context: Context, mediaFile: MediaFileEntity) {
        try {
            val mediaFileDao: MediaFileDao? = MediaFileDatabase.getDatabase(context).mediaFileDao()
            if (mediaFileDao != null) {
                // Looks the row up again by fileName through queryByPath, so a row that is not
                // found makes !! throw, and the exception is caught here.
                mediaFileDao.delete(mediaFileDao.queryByPath(mediaFile.fileName)!!)
            }
        } catch (e: Exception) {
            "deleteGalleryFile出现异常[${e.message}]"
        }
    }

    /** 删除数据  */
    fun deleteByPath(context: Context, path: String) {
        // The first lookup goes through queryByName in getByUrl, and deleteEntity then does a
        // second lookup by fileName, so the row is removed only when both lookups find it.
        val file = getByUrl(context, path)
        if (file != null) {
            deleteEntity(context, file)
        }
    }

    /** 删除数据  */
    fun deleteFile(path: String) {
        // The event is posted before the record is removed, and the application context is used,
        // so this can be called without a Context.
        EventBus.getDefault().post(RecordPair("isDelete", true))
        deleteByPath(Utils.getApp(), path)
    }

    /** 获取全部媒体数据  */
    fun getAllFiles(context: Context): List<MediaFileEntity>? {
        val mediaFileDao: MediaFileDao? = MediaFileDatabase.getDatabase(context).mediaFileDao()
        return if (mediaFileDao != null) mediaFileDao.queryAll() else null
    }

    /** 获取单个数据  */
    fun getByUrl(context: Context, url: String): MediaFileEntity? {
        val mediaFileDao: MediaFileDao? = MediaFileDatabase.getDatabase(context).mediaFileDao()
        return if (mediaFileDao != null) mediaFileDao.queryByName(url) else null
    }

    /** 分页获取数据  */
    fun getFilesPage(
        context: Context,
        deviceId: String,
        page: Int,
        pageSize: Int
    ): List<MediaFileEntity>? {
        // Pages are 1-based: page 3 with pageSize 20 gives offset 40. An empty deviceId queries
        // across all devices, and a non-empty one filters by it.
        return if (TextUtils.isEmpty(deviceId)) {
            val mediaFileDao: MediaFileDao? = MediaFileDatabase.getDatabase(context).mediaFileDao()
            mediaFileDao?.queryPage(pageSize, (page - 1) * pageSize)
        } else {
            val mediaFileDao: MediaFileDao? = MediaFileDatabase.getDatabase(context).mediaFileDao()
            mediaFileDao?.queryByPathPage(deviceId, pageSize, (page - 1) * pageSize)
        }
    }

    /** 保存数据  */
    fun insertFiles(context: Context, files: List<MediaFileEntity>) {
        try {
            val mediaFileDao: MediaFileDao? = MediaFileDatabase.getDatabase(context).mediaFileDao()
            if (mediaFileDao != null) {
                mediaFileDao.insertAll(files)
            }
        } catch (e: Exception) {
            "insertFile出现异常[${e.message}]"
        }
    }

    /** 保存数据  */
    fun saveFile(context: Context, mediaFile: MediaFileEntity) {
        try {
            val mediaFileDao: MediaFileDao? = MediaFileDatabase.getDatabase(context).mediaFileDao()
            if (mediaFileDao != null) {
                // Upsert keyed on fileName: a matching row gives its _id to the new entity so that
                // update overwrites that row, and otherwise a new row is inserted.
                val oldFile = mediaFileDao.queryByPath(mediaFile.fileName)
                if (oldFile != null) {
                    mediaFile._id = oldFile._id
                    mediaFileDao.update(mediaFile)
                } else {
                    mediaFileDao.insert(mediaFile)
                }
            }
        } catch (e: Exception) {
            "insertFile出现异常[${e.message}]"
        }
    }

    /** 判断文件名是否是图片  */
    fun isImageFile(name: String): Boolean {
        // The suffix check is case-sensitive, so "A.JPG" returns false and buildEntity treats that
        // file as a video.
        return if (name.endsWith(".jpg")) true else if (name.endsWith(".png")) true else name.endsWith(
            ".jpeg"
        )
    }

    /** 保存文件记录并发送事件  */
    fun onMediaAdded(path: String?) {
        if (path != null) {
            val file = File(path)
            val entity = buildEntity(file)
            if (entity != null) {
                val app = Utils.getApp()
                saveFile(app, entity)
            }
        }
        // The sticky SelectedState is posted even when path is null or no record was built, so
        // subscribers that register later still receive the last one.
        EventBus.getDefault().postSticky(SelectedState(true))
    }

    /** 保存文件记录并发送事件  */
    fun onMediaChanged(path: String?) {
        if (path != null) {
            val file = File(path)
            val entity = buildEntity(file)
            if (entity != null) {
                val app = Utils.getApp()
                saveFile(app, entity)
            }
        }
        // Same steps as onMediaAdded, but it ends with a sticky ToggleState instead.
        EventBus.getDefault().postSticky(ToggleState(true))
    }

    /** 扫描文件  */
    fun scanDir(context: Context, parents: Array<String>) {
        // Returns at once; all work runs in a new MainScope coroutine on the IO dispatcher, and no
        // Job is kept for cancelling it.
        MainScope().launch(Dispatchers.IO) {
            for (parent in parents) {
                val parentDir = File(parent)
                // listFiles gives null for a missing or unreadable folder, which is skipped.
                val files = parentDir.listFiles() ?: continue
                for (file in files) {
                    if (file.isDirectory) {
                        // Only one level below each parent is read: files in a subfolder are
                        // collected, and any deeper folders are ignored.
                        val files = file.listFiles() ?: continue
                        val fileList = files.filter { it.isFile }
                        // Files are written in batches of 1000 through insertAll, with no lookup
                        // by name; for example, 2500 files become batches of 1000, 1000 and 500.
                        fileList.chunked(1000).forEach { result ->
                            withContext(Dispatchers.IO) {
                                val results = mutableListOf<MediaFileEntity>()
                                result.forEach {
                                    val mediaFile = buildEntity(it)
                                    if (mediaFile != null) {
                                        results.add(mediaFile)
                                    }
                                }
                                insertFiles(context, results)
                            }
                        }
                    } else {
                        // Loose files directly under a parent go through saveFile one at a time,
                        // so they are matched against existing rows by name.
                        val mediaFile = buildEntity(file)
                        if (mediaFile != null) {
                            saveFile(context, mediaFile)
                        }
                    }
                }
            }
            // Runs only after every parent has been walked.
            withContext(Dispatchers.Main) {
                scanning.postValue(false)
            }
        }
    }

    /** 生成文件对象  */
    fun buildEntity(file: File): MediaFileEntity? {
        val path = file.absolutePath
        val times = file.lastModified()
        val timeDay = DateUtil.formatDay(times)
        val size = FileUtils.getSize(file)
        // A record is built only when getSize returns something other than "0.000B". Otherwise delete
        // is called on the file and null is returned.
        if (size != "0.000B") {
            val mediaFile = MediaFileEntity()
            mediaFile.timestamp = times
            mediaFile.createTimeDay = timeDay
            mediaFile.imgUrl = path
            val name: String = file.name
            if (!isImageFile(name)) {
                mediaFile.videoTotalTime = CommonUtils.getVideoDuration(path)
            }
            // The last path segment becomes fileName and the one before it becomes deviceId, so
            // for ".../dirA/x.mp4" the deviceId is "dirA".
            val pathArr: List<String> = path.split("/")
            mediaFile.fileName = pathArr[pathArr.size - 1]
            mediaFile.deviceId = pathArr[pathArr.size - 2]
            // The download flag is taken from isFileExists on a file with the same name under
            // PathConfig.DOWNLOAD_DIR.
            val localFile = File(File(PathConfig.DOWNLOAD_DIR), path.substringAfterLast("/"))
            mediaFile.download = FileUtils.isFileExists(localFile)
            return mediaFile
        }
        FileUtils.delete(file)
        return null
    }

    /** 重新扫描所有文件  */
    fun rescan(context: Context) {
        // clearAll runs synchronously before the asynchronous scan starts, so observers first see
        // an empty table with scanning set to true, and the table then fills batch by batch.
        clearAll(context)
        scanning.postValue(true)

        val photoPath: String = FilePathUtil.getPhotoDir(context, "")
        val videoPath: String = FilePathUtil.getVideoDir(context, "")
        scanDir(context, arrayOf(photoPath, videoPath))
    }
}
