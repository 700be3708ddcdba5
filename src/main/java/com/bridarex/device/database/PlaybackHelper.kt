/*
 * Copies a downloaded playback database onto disk and reads its one-minute video rows and its
 * event rows back as millisecond time ranges. setPlaybackInfo or saveFileJava must set the user
 * and device ids first: saveFile, readVideoData and readVideoEvent each return an
 * IllegalStateException failure when either id is null or empty. The same volatile fields also
 * supply the privacy flag, the watch-time string and the segment lengths. Each suspend function
 * does its disk work on Dispatchers.IO and returns a Result, and the Java wrappers launch it on
 * MainScope and pass that Result to a callback.
 */
package com.bridarex.device.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.blankj.utilcode.util.Utils
import com.bridarex.device.R
import com.bridarex.device_share.manager.WatchTimeUtils
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object PlaybackHelper {
    private const val TAG = "XP2P_PlaybackDBHelper"

    // 查询语句
    private const val READ_VIDEO = "SELECT * FROM video_1min ORDER BY id DESC"
    /**
     * Both queries return rows with the highest id first, so in readVideoData the highest-id row
     * supplies the gm_zone stored in every VideoInfo.
     */
    private const val READ_EVENT = "SELECT * FROM video_event ORDER BY id DESC"

    // 表字段
    private const val TIMESTAMP = "timestamp"
    private const val GM_ZONE = "gm_zone"
    private const val EVENT_TYPE = "event_type"
    private const val DURATION = "duration"
    private const val DETAILS = "details"

    // 数据库配置
    private const val BABY_PLAYBACK_DB_NAME = "PlaybackFile.db"
    /**
     * readVideoData deletes a file of this name, if one exists, before opening the database
     * read-only.
     */
    private const val BABY_PLAYBACK_DB_NAME_JOURNAL = "PlaybackFile.db-journal"

    // 时间格式
    private const val TIME_FORMAT = "yyyy-MM-dd"

    // 缓存变量
    @Volatile
    private var userId: String? = null

    @Volatile
    private var deviceId: String? = null

    @Volatile
    private var watchTimes: String? = null

    /**
     * When false, splitWatchTimeRange is passed mode 1, and when true it is passed mode 0;
     * readVideoEvent checks watchTimes only when this is true.
     */
    @Volatile
    private var isPrivate: Boolean = false

    /**
     * Seconds added to each video row's start time to form its end time; with 61, a row at
     * timestamp 1000 covers 1,000,000 to 1,061,000 ms.
     */
    @Volatile
    private var videoInterval: Int = 61

    /**
     * Upper limit in seconds on an event's length; with 30, a 45 s event is cut to 30,000 ms,
     * while a 10 s event keeps 10,000 ms.
     */
    @Volatile
    private var eventInterval: Int = 30

    /**
     * The path is resolved once, on first use, from the application context, and then kept for the
     * life of the process.
     */
    private val basePath: String by lazy { getBasePath(Utils.getApp()) }

    /**
     * 获取数据库文件夹路径
     */
    internal fun getDBFolder(userId: String, deviceId: String): String {
        // The folder is created on each call if it is missing; the result of mkdirs is not
        // checked, so a failure only shows when the file is opened or written.
        val folder = File(basePath, "BABY/Playback/$userId/$deviceId/")
        if (!folder.exists()) {
            folder.mkdirs()
        }
        return folder.absolutePath
    }

    /**
     * 以只读方式打开数据库
     */
    internal fun openDatabase(path: String): SQLiteDatabase {
        // The file is opened read-only, so the reads never write to it; NO_LOCALIZED_COLLATORS
        // skips setting up the locale collator.
        return SQLiteDatabase.openDatabase(
            path,
            null,
            SQLiteDatabase.OPEN_READONLY or SQLiteDatabase.NO_LOCALIZED_COLLATORS
        )
    }

    // Java 兼容接口
    interface Callback<T> {
        fun onSuccess(data: T)
        fun onFailed(e: Exception)
    }

    interface VideoDataCallback {
        fun onSuccess(videoInfoLists: List<VideoInfo>, totalDateStr: List<String>)
        fun onFailed(e: Exception)
    }

    /**
     * 读取视频数据 - Java调用
     */
    @JvmStatic
    fun readVideoDataJava(callback: VideoDataCallback?) {
        // MainScope runs on the main dispatcher, so the callback fires on the main thread while
        // the query itself switches to IO. The scope is not kept, so this object cannot cancel the
        // launched job.
        MainScope().launch {
            val result = readVideoData()
            result.onSuccess { (list, dates) ->
                callback?.onSuccess(list, dates)
            }
            // runCatching catches any Throwable, so a non-Exception is wrapped here to give the
            // Java callback an Exception.
            result.onFailure { exception ->
                callback?.onFailed(exception as? Exception ?: Exception(exception))
            }
        }
    }

    /**
     * 读取视频事件 - Java调用
     */
    @JvmStatic
    fun readVideoEventJava(gmZone: Float, callback: Callback<List<VideoEvent>>?) {
        MainScope().launch {
            val result = readVideoEvent(gmZone)
            result.onSuccess { list ->
                callback?.onSuccess(list)
            }
            result.onFailure { exception ->
                callback?.onFailed(exception as? Exception ?: Exception(exception))
            }
        }
    }

    /**
     * 保存文件 - Java调用
     */
    @JvmStatic
    fun saveFileJava(
        userId: String,
        deviceId: String,
        dataList: List<ByteArray>,
        callback: Callback<Void?>?
    ) {
        // Only the ids are replaced, before the launch, so saveFile sees them; isPrivate,
        // watchTimes and both intervals keep whatever values they had before.
        PlaybackHelper.userId = userId
        PlaybackHelper.deviceId = deviceId

        MainScope().launch {
            val result = saveFile(dataList)
            result.onSuccess {
                callback?.onSuccess(null)
            }
            result.onFailure { exception ->
                callback?.onFailed(exception as? Exception ?: Exception(exception))
            }
        }
    }

    /**
     * 读取视频数据 - Kotlin协程版本
     */
    suspend fun readVideoData(): Result<Pair<List<VideoInfo>, List<String>>> =
        withContext(Dispatchers.IO) {
            // The ids are read into locals once, so a concurrent setPlaybackInfo cannot change
            // them between the check and the path building.
            val userId = PlaybackHelper.userId
            val deviceId = PlaybackHelper.deviceId
            if (userId.isNullOrEmpty() || deviceId.isNullOrEmpty()) {
                return@withContext Result.failure(IllegalStateException("UserId or DeviceId is null"))
            }

            val dbPath = File(getDBFolder(userId, deviceId), BABY_PLAYBACK_DB_NAME).absolutePath

            // 删除 journal 文件
            val journalFile = File(getDBFolder(userId, deviceId), BABY_PLAYBACK_DB_NAME_JOURNAL)
            if (journalFile.exists()) {
                journalFile.delete()
            }

            val videoInfoList = mutableListOf<VideoInfo>()
            val dateSet = HashSet<String>()
            var gmZone = 0f

            // SimpleDateFormat 非线程安全，每次方法调用创建新实例
            val dateFormat = SimpleDateFormat(TIME_FORMAT, Locale.getDefault())

            // A missing file, a missing column or a cancellation becomes Result.failure here
            // instead of being thrown to the caller.
            return@withContext runCatching {
                openDatabase(dbPath).use { database ->
                    database.rawQuery(READ_VIDEO, null).use { cursor ->
                        val timestampIndex = cursor.getColumnIndexOrThrow(TIMESTAMP)
                        val gmZoneIndex = cursor.getColumnIndexOrThrow(GM_ZONE)

                        while (cursor.moveToNext()) {
                            // Throws CancellationException when the coroutine is cancelled, which
                            // the surrounding runCatching turns into a failed Result.
                            ensureActive()// 协程取消检查

                            val timestamp = cursor.getLong(timestampIndex)

                            // The gm zone is read only from the first row and then reused for all
                            // later rows.
                            if (cursor.isFirst) {
                                gmZone = cursor.getFloat(gmZoneIndex)
                            }

                            // 秒转换为毫秒
                            val startTime = timestamp * 1000L
                            // Example: timestamp 1,700,000,000 gives a start of 1,700,000,000,000
                            // ms and, with an interval of 61, an end of 1,700,000,061,000 ms.
                            val endTime = startTime + videoInterval * 1000L

                            // The adjusted start, end and isPass are taken as they come back from
                            // WatchTimeUtils, and every row is added to the list whether or not it
                            // passes.
                            val (startTimestamp, endTimestamp, isPass) = WatchTimeUtils.splitWatchTimeRange(
                                startTime, endTime, watchTimes,
                                if (!isPrivate) 1 else 0
                            )

                            if (!isPass) {
                                val date = Date(startTimestamp)
                                // Only rows whose isPass is false add a day, formatted in the
                                // default time zone from the adjusted start.
                                val dateStr = dateFormat.format(date)
                                dateSet.add(dateStr)
                            }
                            videoInfoList.add(
                                VideoInfo(
                                    startTimestamp,
                                    endTimestamp,
                                    gmZone,
                                    isPass
                                )
                            )
                        }
                    }
                }
                // The HashSet keeps each day string once, and the returned list has no defined
                // order.
                Pair(videoInfoList, ArrayList(dateSet))
            }
        }

    /**
     * 读取视频事件 - Kotlin协程版本
     */
    suspend fun readVideoEvent(gmZone: Float): Result<List<VideoEvent>> =
        withContext(Dispatchers.IO) {
            val userId = PlaybackHelper.userId
            val deviceId = PlaybackHelper.deviceId
            if (userId.isNullOrEmpty() || deviceId.isNullOrEmpty()) {
                return@withContext Result.failure(IllegalStateException("UserId or DeviceId is null"))
            }

            val dbPath = File(getDBFolder(userId, deviceId), BABY_PLAYBACK_DB_NAME).absolutePath

            val eventList = mutableListOf<VideoEvent>()

            return@withContext runCatching {
                openDatabase(dbPath).use { database ->
                    database.rawQuery(READ_EVENT, null).use { cursor ->
                        val timestampIndex = cursor.getColumnIndexOrThrow(TIMESTAMP)
                        val eventTypeIndex = cursor.getColumnIndexOrThrow(EVENT_TYPE)
                        val durationIndex = cursor.getColumnIndexOrThrow(DURATION)
                        val detailsIndex = cursor.getColumnIndexOrThrow(DETAILS)

                        while (cursor.moveToNext()) {
                            ensureActive() // 协程取消检查

                            val timestamp = cursor.getLong(timestampIndex)
                            val eventType = cursor.getString(eventTypeIndex)
                            val duration = cursor.getInt(durationIndex)
                            val details = cursor.getString(detailsIndex)
                            // 秒转换为毫秒
                            val startTime = timestamp * 1000L
                            // The event's length is the smaller of its duration and eventInterval,
                            // in whole seconds turned into milliseconds.
                            val endTime = startTime + (minOf(duration, eventInterval) * 1000L)
                            // When isPrivate is false, every event gets isPass false; otherwise
                            // only the start time is tested against watchTimes.
                            val isPass =
                                if (isPrivate) WatchTimeUtils.isInWatchTime(
                                    startTime,
                                    watchTimes
                                ) else false

                            // The zone comes from the caller's argument rather than from the event
                            // table.
                            val event = VideoEvent(
                                startTime,
                                endTime,
                                gmZone,
                                eventType,
                                details,
                                isPass
                            )
                            eventList.add(event)
                        }

                    }
                }
                eventList
            }
        }


    /**
     * 保存数据库文件
     */
    suspend fun saveFile(dataList: List<ByteArray>): Result<Unit> = withContext(Dispatchers.IO) {
        val userId = PlaybackHelper.userId
        val deviceId = PlaybackHelper.deviceId
        if (userId.isNullOrEmpty() || deviceId.isNullOrEmpty()) {
            return@withContext Result.failure(IllegalStateException("UserId or DeviceId is null"))
        }

        val folderPath = getDBFolder(userId, deviceId)
        val dbFile = File(folderPath, BABY_PLAYBACK_DB_NAME)

        //存储前先删除原文件
        if (dbFile.exists()) {
            // The previous copy is removed first, so if the write later fails, no earlier database
            // remains.
            dbFile.delete()
        }

        runCatching {
            dbFile.createNewFile()
            // The chunks are written in list order and joined with nothing between them;
            // ensureActive lets a cancellation stop the write between chunks.
            FileOutputStream(dbFile).use { fos ->
                dataList.forEach { bytes ->
                    ensureActive()// 协程取消检查
                    fos.write(bytes)
                }
                // 确保数据真正写入磁盘
                fos.flush()
                // sync forces the bytes to the storage device before success is reported, so a
                // following readVideoData opens the full file.
                fos.fd.sync()
            }
        }
    }


    private fun getBasePath(context: Context): String {
        // getExternalFilesDir can return null when external storage is unavailable, and then the
        // internal filesDir is used instead; the app name is added as a subfolder.
        val externalFilesDir = context.getExternalFilesDir("")
        val basePath = externalFilesDir?.absolutePath ?: context.filesDir.absolutePath
        val appName = context.getString(R.string.app_name)
        return "$basePath/$appName"
    }

    /**
     * 设置回放播放信息
     */
    @JvmStatic
    @JvmOverloads
    fun setPlaybackInfo(
        userId: String?,
        deviceId: String?,
        isPrivate: Boolean,
        watchTimes: String?,
        videoInterval: Int = 61,
        eventInterval: Int = 30
    ) {
        // All six fields are replaced together, so passing a null id here makes later reads and
        // saves fail until the ids are set again.
        PlaybackHelper.userId = userId
        PlaybackHelper.deviceId = deviceId
        PlaybackHelper.isPrivate = isPrivate
        PlaybackHelper.videoInterval = videoInterval
        PlaybackHelper.eventInterval = eventInterval
        PlaybackHelper.watchTimes = watchTimes
    }
}
