/*
 * Caches remote cover images as local files and reports each path through a callback, stores one
 * action's claimed flag in MMKV, shifts formatted dates, and classifies a membership's expiry.
 * Action and price covers build a CDN URL and cache path, then hand off to cacheFile, which either
 * reuses the existing file or downloads it on the IO dispatcher, saves it as PNG and calls back on
 * the main thread. Visitor covers copy the URL's folder layout under the base directory and
 * download through OssUtils. isInitialVip builds on getExpirationType.
 */
package com.bridarex.vip.manager

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.blankj.utilcode.util.FileUtils
import com.bridarex.baselib.net.NetUtils
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.vip.data.UserVipData
import com.tencent.mmkv.MMKV
import config.PathConfig
import java.io.FileOutputStream
import java.net.URL
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import util.NumberUtils

object DataUtils {

    /**
     * The two cover directories are built from baseDir once, when the object is first initialized.
     */
    @JvmField
    val baseDir = PathConfig.baseDir
    @JvmField
    val priceCoverDir = "$baseDir/PriceCover"
    @JvmField
    val actionCoverDir = "$baseDir/ActionCover"

    /**
     * 获取活动封面并缓存
     */
    fun cacheActionCover(actionId: String?, onSuccess: (path: String) -> Unit) {
        // A null or empty id does nothing, and the callback is never invoked.
        if (!actionId.isNullOrEmpty()) {
            // The directory has to exist before cacheFile writes into it. The file is named by the
            // raw id, so a repeated id reuses the cached image.
            FileUtils.createOrExistsDir(actionCoverDir)
            val cachePath = "${actionCoverDir}/${actionId}"
            cacheFile("https://assets.cdn.example/${actionId}", cachePath, onSuccess)
        }
    }


    /** 获取图片封面并缓存 */
    fun cacheFile(url: String, cachePath: String, onSuccess: (path: String) -> Unit) {
        // A cache hit still posts the callback through a main-dispatcher coroutine, so the caller
        // is always answered asynchronously.
        if (FileUtils.isFileExists(cachePath))
            GlobalScope.launch(Dispatchers.Main) {
                onSuccess.invoke(cachePath)
            }
        else {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    // The image is decoded to a Bitmap and written back as a PNG at quality 100,
                    // whatever format the server sent.
                    URL(url).openConnection().getInputStream().use { input ->
                        val bitmap = BitmapFactory.decodeStream(input)
                        FileUtils.createOrExistsFile(cachePath)
                        FileOutputStream(cachePath).use { out ->
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Deleting the partial file keeps a failed download from being taken as a
                    // cache hit on the next call.
                    FileUtils.delete(cachePath)
                }

                // the callback runs on the main thread even if the download failed
                GlobalScope.launch(Dispatchers.Main) {
                    onSuccess.invoke(cachePath)
                }
            }
        }
    }

    /**
     * 拉取访客图片并缓存
     */
    fun cacheVisitorCover(url: String?, onComplete: (path: String) -> Unit) {
        // A URL without a slash is answered at once, on the caller's thread, with an empty path.
        if (url.isNullOrEmpty() || !url.contains("/")) {
            onComplete.invoke("")
            return
        }

        val split = url.split("/")
        // For "a/b/c.png" the folder is "$baseDir/visitor/a/b" and the file is "c.png". A hit here
        // calls back synchronously, unlike cacheFile.
        val cachePath = "$baseDir/visitor/${split.dropLast(1).joinToString("/")}"
        FileUtils.createOrExistsDir(cachePath)
        val cachePathName = "${cachePath}/${split.last()}"
        if (FileUtils.isFileExists(cachePathName)) {
            onComplete.invoke(cachePathName)
        } else {
            OssUtils.downFromOSSDefault(url, cachePathName) {
                onComplete.invoke(it)
            }
        }
    }

    /**
     * 获取价格封面并缓存
     */
    fun cachePriceCover(imageUrl: String, onSuccess: (path: String) -> Unit) {
        // An empty name returns without ever invoking the callback.
        if (imageUrl.isEmpty()) return
        FileUtils.createOrExistsDir(priceCoverDir)
        val cachePath = "${priceCoverDir}/${imageUrl}"
        cacheFile("https://assets.cdn.example/${imageUrl}", cachePath, onSuccess)
    }


    /**
     * Only one action is kept, under a single key as "id,flag", so saving another id overwrites
     * the previous one.
     */
    fun saveActionGot(actionId: String, isGot: Boolean) {
        if (actionId.isEmpty()) {
            MMKV.defaultMMKV().encode("ActionIsGot", "")
        } else {
            MMKV.defaultMMKV().encode("ActionIsGot", "$actionId,$isGot")
        }
    }

    fun isActionGot(actionId: String): Boolean {
        var result = false
        val decodeString = MMKV.defaultMMKV().decodeString("ActionIsGot")
        if (decodeString.isNullOrEmpty() || !decodeString.contains(",")) {
            return false
        }
        // For "abc,true" the result is true only when actionId is "abc". toBoolean gives false for
        // anything but "true", ignoring case.
        val split = decodeString.split(",")
        try {
            if (split[0] == actionId && split[1].toBoolean()) {
                result = true
            }
        } catch (e: Exception) {
        }
        return result
    }

    fun formatDateOffset(originDate: String?, offset: Int): String {
        val pattern = "yyyy/MM/dd"
        val formatter = DateTimeFormatter.ofPattern(pattern, Locale.getDefault())
        // A blank or unparsable date falls back to today. Both dates go to NumberUtils.baseDate,
        // the offset in days is added to its result, and the pattern formats it back.
        val date1 = if (originDate.isNullOrBlank()) {
            LocalDate.now()
        } else {
            runCatching {
                LocalDate.parse(originDate, formatter)
            }.getOrNull() ?: LocalDate.now()
        }
        val date2 = LocalDate.now()
        return NumberUtils.baseDate(date1, date2).plusDays(offset.toLong())
            .format(formatter)
    }

    fun getTypeIds() = listOf(9, 30, 34, 38, 31, 33, 37, 337, 336, 338)

    /**
     * 获取会员状态
     */
    @SuppressLint("SimpleDateFormat")
    fun getExpirationType(
        memberExpirationTime: String?,
        systemTimestamp: String?,
        vipTip: Int = 7
    ): ExpirationType {
        // With no expiry time the member counts as Normal.
        if (memberExpirationTime.isNullOrEmpty()) return ExpirationType.Normal
        val dateFormat = SimpleDateFormat("yyyy/MM/dd hh:mm:ss", Locale.getDefault())
        // A date-only value gets end of day appended, so it stays valid through that day.
        val date = if (memberExpirationTime.contains("23:59:59")) {
            dateFormat.parse(memberExpirationTime)
        } else {
            dateFormat.parse("$memberExpirationTime 23:59:59")
        }
        return if (date == null) ExpirationType.Normal else {
            val time = date.time
            // The server timestamp is preferred. A null value falls back to the cached network
            // time.
            val currentNetworkTime = try {
                systemTimestamp?.toLong() ?: NetUtils.currentNetworkTime
            } catch (e: Exception) {
                // fall back to the locally cached network time
                NetUtils.currentNetworkTime
            }
            val temp = time - currentNetworkTime
            // Integer division truncates toward zero. So 36 hours left gives 1, while both 12
            // hours left and 12 hours past give 0.
            val tempDay = temp / (1000 * 60 * 60 * 24)

            val dayNum = tempDay.toInt()

            // With vipTip 7: 10 days left is Normal and 3 days left is Nearly. 10 days past is
            // Transition, 60 days past is Expiration, and 200 days past is Initial.
            when {
                dayNum > vipTip -> ExpirationType.Normal
                dayNum in 1..vipTip -> ExpirationType.Nearly
                // A day count of 0 covers both sides of the deadline, so the sign of the
                // millisecond difference decides the result.
                dayNum == 0 -> if (temp > 0) ExpirationType.Nearly else ExpirationType.Transition
                dayNum in -30 until 0 -> ExpirationType.Transition
                dayNum in -120 until -30 -> ExpirationType.Expiration
                else -> ExpirationType.Initial
            }
        }
    }

    /**
     * 是否是初始状态
     */
    fun isInitialVip(vipData: UserVipData?): Boolean =
        vipData?.memberExpirationTime.isNullOrEmpty() ||
            getExpirationType(
                vipData?.memberExpirationTime,
                vipData?.systemTimestamp
            ) == ExpirationType.Initial

}
