/*
 * Keeps a queue of UploadRecord rows in UploadDatabase and works through it in one background
 * coroutine. enqueueMarvellousUploads stops the current run, clears the table if every record has
 * status 2, inserts a record per selected item and restarts the worker. The worker resets failed
 * records to 0, then takes one record at a time and marks it 1. It sends the record either through
 * OssFileUtils encryption plus HttpUtils.uploadLocalFiles, or through
 * HttpUtils.backupMarvellousFiles when a remote path and baby id already exist. Each branch ends
 * by saving 2 on success or -1 on failure, and only then does the worker move on. cancelUploadTask
 * stops the worker and wipes the table.
 */
package com.bridarex.cloud.database

import android.content.Context
import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.FileUtils
import com.bridarex.cloud.data.MarvellousDateData
import com.bridarex.cloud.data.MarvellousInfoData
import com.bridarex.cloud.http.HttpUtils
import com.bridarex.cloud.manager.OssFileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object UploadUtils {

    /**
     * The most recently launched worker, cancelled before a new one starts.
     */
    private var uploadJob: Job? = null

    /**
     * Checked at every loop turn. enqueueMarvellousUploads and cancelUploadTask clear it, so a
     * worker stops at the next record boundary even if cancellation has not reached it yet.
     */
    private var uploadRunning = false

    fun startUploadTask(context: Context) {

        // Cancelling first makes an older worker stop at its next suspension or ensureActive check
        // instead of running alongside the new one.
        uploadJob?.cancel()
        uploadRunning = true
        // A fresh MainScope is used per run, but Dispatchers.IO keeps the database and network
        // calls off the main thread. ExceptionHandler drops any thrown exception, ending the run
        // quietly.
        uploadJob = MainScope().launch(
            Dispatchers.IO + ExceptionHandler()
        ) {
            ensureActive()
            val taskList = queryUnfinished(context)
            // Any returned record with status -1 is set back to 0 and saved, so it is retried in
            // this run.
            taskList.filter { it.status == -1 }.forEach {
                it.status = 0
                saveOrUpdate(context, it)
            }
            val length = taskList.size
            "启动后台备份任务[$length]"
            var index = 0
            // taskList is fixed for the run, so records inserted after the query wait for the next
            // startUploadTask.
            while (uploadRunning && index != taskList.size) {
                val task = taskList[index]
                // Records without a userId are skipped and keep their status.
                if (task.userId.isEmpty()) {
                    index++
                    continue
                }

                task.status = 1
                saveOrUpdate(context, task)
                ensureActive()
                // Pauses of 500 ms before and after each record, with ensureActive checks around
                // them so cancellation stops the loop between steps.
                delay(500)
                ensureActive()
                // The worker suspends until a branch callback resumes it, which keeps records
                // strictly one at a time. If a callback never fires, the loop waits until the job
                // is cancelled.
                suspendCancellableCoroutine {
                    // An empty value in either field sends the record to OSS. For example, a
                    // record with a remotePath but an empty babyId is still encrypted and
                    // uploaded.
                    if (task.remotePath.isEmpty() || task.babyId.isEmpty()) {
                        //没有OSS路径，上传到OSS上
                        uploadToOss(context, task) {
                            it.resume(Unit)
                        }
                    } else {
                        //不为空，开始校验服务器上是否存在此图片
                        verifyRemoteFile(context, task) {
                            it.resume(Unit)
                        }
                    }
                    it.invokeOnCancellation { _ ->

                    }
                }
                index++
                ensureActive()
                delay(500)
                ensureActive()
            }
        }
    }

    /**
     * 上传到OSS
     */
    private fun uploadToOss(context: Context, task: UploadRecord, callback: () -> Unit) {
        // On success it stores the returned remotePath and deletes the temporary files. It then
        // hands the same callback to uploadFile, so the worker resumes only after that upload
        // ends.
        OssFileUtils.encryptFile(
            task.userId,
            task.thumbPath,
            task.localPath,
            task.cachePath,
            onSuccess = { remotePath, cachePath, thumbPath ->
                task.remotePath = remotePath
                if (task.cachePath.isEmpty()) {
                    // The returned cachePath goes to FileUtils.delete only when the task had no
                    // cachePath of its own. The thumbPath always does.
                    FileUtils.delete(cachePath)
                }
                FileUtils.delete(thumbPath)

                uploadFile(context, task, callback)
            },
            onFailed = {
                task.status = -1
                saveOrUpdate(context, task)
                OssFileUtils.clearCache(task.userId, task.babyId, task.fileName, task.thumbPath)
                callback.invoke()
            },
        )
    }

    /**
     * 上传到远端服务器
     */
    private fun uploadFile(context: Context, task: UploadRecord, callback: () -> Unit) {
        // Either result is saved before callback resumes the worker. A failure also clears the OSS
        // cache for this record.
        HttpUtils.uploadLocalFiles(
            context,
            task.userId, arrayListOf(task.fileName),
            ignoreJudgingClouds = true,
            onSuccess = {
                task.status = 2

                saveOrUpdate(context, task)
                callback.invoke()
            },
            onFailed = {
                //出现错误 恢复原始状态，视为上传失败
                task.status = -1

                saveOrUpdate(context, task)
                OssFileUtils.clearCache(task.userId, task.babyId, task.fileName, task.thumbPath)
                callback.invoke()
            },
        )
    }

    /**
     * 云端校验文件
     */
    private fun verifyRemoteFile(context: Context, task: UploadRecord, callback: () -> Unit) {
        // The server is asked to back up the existing remotePath instead of uploading the file
        // again.
        HttpUtils.backupMarvellousFiles(
            context,
            task.userId, task.babyId, arrayListOf(task.remotePath),
            ignoreJudgingClouds = true,
            onSuccess = {
                if (!it.failureFiles.isNullOrEmpty()) {
                    // A reply that succeeds but lists failureFiles still counts as a failure.
                    task.status = -1
                    saveOrUpdate(context, task)
                } else {
                    task.status = 2
                    saveOrUpdate(context, task)
                }
                callback.invoke()
            },
            onFailed = {
                //出现错误 恢复原始状态，视为上传失败
                task.status = -1
                saveOrUpdate(context, task)
                callback.invoke()
            },
        )
    }

    //宝贝相册数据
    fun enqueueMarvellousUploads(
        context: Context,
        userId: String,
        marvellousList: List<MarvellousDateData>,
        onCache: () -> Unit
    ) {
        // The worker is stopped before the table is touched, so it cannot keep updating records
        // while they are cleared or added.
        uploadRunning = false

        uploadJob?.cancel()

        val queryAll = queryAllRecords(context)
        //全部解析完毕
        if (queryAll.all { record -> record.status == 2 }) {
            deleteAllRecords(context)
        }
        // One record per selected item, flattened across all dates.
        val cacheList = marvellousList.flatMap { dateBean ->
            dateBean.info.filter(MarvellousInfoData::select).map { bean ->
                buildRecord(dateBean, bean, userId)
            }
        }

        // Insert errors are caught, so the worker is still restarted and onCache still runs.
        insertFiles(context, cacheList)
        //执行后台任务
        startUploadTask(context)

        // Runs right after the worker is launched, not after the uploads finish.
        onCache.invoke()
    }

    private fun buildRecord(
        dateBean: MarvellousDateData,
        infoBean: MarvellousInfoData,
        userId: String
    ): UploadRecord {
        // Every new record starts at status 0 with updateTime set to now. A null cloudUrl becomes
        // an empty remotePath, which later routes the record to OSS.
        return UploadRecord().apply {
            babyId = infoBean.babyId
            this.userId = userId
            this.deviceId = infoBean.deviceId
            this.cloudImg = infoBean.cloudImg
            cloudVideo = infoBean.cloudVideo
            this.remotePath = infoBean.cloudUrl ?: ""
            this.img = infoBean.img
            this.video = infoBean.video ?: ""
            this.thumbnail = infoBean.thumbnail
            this.createTime = infoBean.timestamp
            this.date = dateBean.date
            secretName = infoBean.secretName
            updateTime = System.currentTimeMillis()
            status = 0
        }
    }

    private fun insertFiles(context: Context, fileList: List<UploadRecord>) {
        try {
            UploadDatabase.getInstance(context).getUploadDao().insertAll(fileList)
        } catch (e: Exception) {
            "insertFile出现异常[${e.message}]"
        }
    }

    private fun saveOrUpdate(context: Context?, record: UploadRecord) {
        //查询uuid是否不存在，不存在就插入，存在就更新
        val dao = UploadDatabase.getInstance(context).getUploadDao()
        // The lookup key is remotePath when set, otherwise localPath. A match copies its id so
        // update overwrites that row; with no match a new row is inserted.
        val has = if (record.remotePath.isNotEmpty()) {
            //给了uuid就以uuid为唯一更新
            dao.findByUserAndKey(record.userId, record.remotePath)
        } else {
            //否则以localPath为标准
            dao.findByUserAndLocalPath(record.userId, record.localPath)
        }
        if (has != null) {
            record.id = has.id
            dao.update(record)
        } else {
            dao.insert(record)
        }
    }

    /**
     * 删除全部上传记录
     */
    fun deleteAllRecords(context: Context) {
        // Deletes exactly the rows read here, so a row inserted in between is kept.
        queryAllRecords(context).apply {
            UploadDatabase.getInstance(context).getUploadDao().deleteAll(this)
        }
    }

    private fun queryUnfinished(context: Context): List<UploadRecord> {
        return UploadDatabase.getInstance(context).getUploadDao().unfinished()
    }

    fun queryAllRecords(context: Context): List<UploadRecord> {
        return UploadDatabase.getInstance(context).getUploadDao().queryAll()
    }

    /**
     * 获取全部数据
     */
    fun observeRecords(context: Context): LiveData<List<UploadRecord>> {
        return UploadDatabase.getInstance(context).getUploadDao().observeAll()
    }

    /**
     * 指定图片是否已上传了
     */
    fun isImageUploaded(context: Context, userId: String?, img: String): Boolean {
        // A null or empty userId returns false without a database lookup.
        return if (userId.isNullOrEmpty()) {
            false
        } else {
            UploadDatabase.getInstance(context).getUploadDao().findByUserAndLocalPath(userId, img) != null
        }
    }

    /**
     * 指定宝贝Id的文件是否已上传了
     */
    fun isUploadedForBaby(context: Context, userId: String?, babyId: String): Boolean {
        return if (userId.isNullOrEmpty()) {
            false
        } else {
            // babyId is passed in the same position that saveOrUpdate fills with remotePath.
            UploadDatabase.getInstance(context).getUploadDao().findByUserAndKey(userId, babyId) != null
        }
    }

    fun removeUploadedRecord(context: Context, userId: String?, babyId: String?) {
        val dao = UploadDatabase.getInstance(context).getUploadDao()
        if (userId.isNullOrEmpty() || babyId.isNullOrEmpty()) {
            return
        }
        val has = dao.findByUserAndKey(userId, babyId)
        // Only a record with status 2 is deleted. Missing, pending or failed records are left
        // alone.
        if (has==null||has.status!=2) {
            return
        }
        dao.delete(has)
    }

    /**
     * Unlike enqueueMarvellousUploads, this also deletes unfinished and failed records.
     */
    fun cancelUploadTask(context: Context) {
        uploadRunning = false
        uploadJob?.cancel()
        deleteAllRecords(context)
    }
}
