/*
 * Locates and lists per-user media caches and wraps a set of MMKV-stored flags. Directories are
 * built from PathConfig roots plus the "USERUID" value read through SpUtils, so they follow the
 * signed-in user. Material files are sorted newest first by the millisecond timestamp in their
 * names, and local image folders newest first by their y-m-d names. Thumbnails are fetched from
 * OSS once and then served from the local file.
 */
package diary.media

import android.content.Context
import android.util.Log
import com.blankj.utilcode.util.FileUtils
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.device.util.TimeDiaryHelper
import com.bridarex.time_diary.database.MaterialCacheUtils
import com.tencent.mmkv.MMKV
import config.PathConfig
import java.io.File
import java.util.ArrayList
import java.util.Calendar

object MediaCacheHelper {

    // Day number from the millisecond timestamp in the file name; today's day number if it cannot be parsed
    private fun parseFileNameDays(path: String): Long {
        try {
            var name = path.substringAfterLast("/").substringBeforeLast(".")
            // For example, "clip_172800000.jpg" gives 172800000 and day 2. Names starting with
            // "NGT" are cut the same way here, which leaves no "_" for the next check.
            if (name.startsWith("NGT")) name = name.substringAfterLast("_")
            if (name.contains("_")) name = name.substringAfterLast("_")
            return name.toLong() / 86400000L
        } catch (_: Exception) {
            return System.currentTimeMillis() / 86400000L
        }
    }

    /**
     * Right minus left, so later days sort first. Names that fail to parse count as today and land
     * near the top.
     */
    private fun compareFileDays(l: String, r: String): Int =
        (parseFileNameDays(r) - parseFileNameDays(l)).toInt()

    // ---------------- Material ----------------

    fun getMaterialDir(context: Context?): String =
        "${PathConfig.mediaRoot}/${SpUtils.getString2(context, "USERUID")}/material"

    fun listMaterialFiles(context: Context?): List<String> {
        val dir = getMaterialDir(context)
        val result = ArrayList<String>()
        // A missing or unreadable directory returns the empty list. Subdirectories and names
        // containing "encrypt" are skipped.
        File(dir).listFiles()?.forEach { f ->
            if (!f.isDirectory && !f.name.contains("encrypt")) result.add(f.path)
        } ?: return result
        result.sortWith { l, r -> compareFileDays(l, r) }
        return result
    }

    fun clearMaterialCache(context: Context) {
        val dir = getMaterialDir(context)
        try {
            // If deleting the files throws, the MaterialCacheUtils rows are left in place. Errors
            // are logged, not rethrown.
            FileUtils.deleteAllInDir(dir)
            MaterialCacheUtils.deleteAll(context)
        } catch (e: Exception) {
            Log.e("MediaCacheHelper", "时光胶囊清理缓存失败 $e", e)
        }
    }

    // ---------------- Video directory ----------------

    fun getVideoDir(context: Context?): String =
        "${PathConfig.mediaRoot}/${SpUtils.getString2(context, "USERUID")}/video"

    // ---------------- MMKV key helpers ----------------

    fun setObmeTixVideoApply(cacheContent: String) {
        MMKV.defaultMMKV().encode("isObmeTixVideoApply", cacheContent)
    }

    /**
     * An unset value reads as "##-1".
     */
    fun getObmeTixVideoApply(): String =
        MMKV.defaultMMKV().decodeString("isObmeTixVideoApply") ?: "##-1"

    // Prefix for the age milestone followed by the current time in seconds
    fun buildObmeTixKey(babyAge: Int): String {
        // Ages 0, 1, 6 and 12 map to the prefixes shown and any other age to none; for example,
        // age 6 at second 1000 gives "180_1000".
        val prefix = when (babyAge) {
            0 -> "100_"
            1 -> "30_"
            6 -> "180_"
            12 -> "365_"
            else -> ""
        }
        return "$prefix${System.currentTimeMillis() / 1000}"
    }

    fun setShouldShowObmeTixDialog(babyInfo: String) {
        MMKV.defaultMMKV().encode("shouldShowObmeTixDialog", babyInfo)
    }

    fun getShouldShowObmeTixDialog(): String =
        MMKV.defaultMMKV().decodeString("shouldShowObmeTixDialog") ?: ""

    fun saveShareSettings(shareUids: String?, isMainAccount: Boolean) {
        MMKV.defaultMMKV().encode("ShareOriginalUidArrays", shareUids)
        MMKV.defaultMMKV().encode("IsMainAccount", isMainAccount)
    }

    fun getShareOriginalUids(): String =
        MMKV.defaultMMKV().decodeString("ShareOriginalUidArrays") ?: ""

    /**
     * Reads false when never saved, while isShowOtherBaby defaults to true.
     */
    fun isMainAccount(): Boolean =
        MMKV.defaultMMKV().decodeBool("IsMainAccount")

    fun setShowOtherBaby(show: Boolean) {
        MMKV.defaultMMKV().encode("setShowOtherBaby", show)
    }

    fun isShowOtherBaby(): Boolean =
        MMKV.defaultMMKV().decodeBool("setShowOtherBaby", true)

    private fun dateToEpochDays(s: String): Long {
        val y_m_d =
            s.split("-").dropLastWhile { it.isEmpty() }.toTypedArray()
        val c = Calendar.getInstance()
        // Calendar months are zero-based, hence the minus one. The time of day stays at the
        // current time until the division to days.
        c.set(y_m_d[0].toInt(), y_m_d[1].toInt() - 1, y_m_d[2].toInt())
        return c.timeInMillis / 86400000L
    }

    /**
     * Any date that fails to split or parse makes the pair compare as equal.
     */
    private fun compareDatesDesc(l: LocalImageBean, r: LocalImageBean): Int =
        try {
            (dateToEpochDays(r.date) - dateToEpochDays(l.date)).toInt()
        } catch (_: Exception) {
            0
        }

    private fun invokeCallback(callback: (String) -> Unit, path: String, result: String) {
        // The download result is ignored: the callback gets the path only if the file now exists,
        // else an empty string.
        callback.invoke(if (FileUtils.isFile(path)) path else "")
    }

    data class LocalImageBean(val date: String, val images: List<String>)

    fun cacheThumbnail(context: Context?, thumbnailPath: String, onComplete: (String) -> Unit) {
        val userUid = SpUtils.getString2(context, "USERUID")
        val thumbDir = "${PathConfig.thumbnailRoot}/$userUid"
        FileUtils.createOrExistsDir(thumbDir)

        /**
         * The cache file takes the last segment of the remote path, so an existing file is reused
         * without downloading.
         */
        val localPath = "$thumbDir/${thumbnailPath.substringAfterLast("/")}"
        if (FileUtils.isFileExists(localPath)) {
            onComplete.invoke(localPath)
        } else {
            OssUtils.downFromOSSDefault(thumbnailPath, localPath) { result ->
                invokeCallback(onComplete, localPath, result)
            }
        }
    }

    fun listLocalImages(context: Context?): List<LocalImageBean> {
        val userDir = TimeDiaryHelper.getUserDir(context)
        val result = ArrayList<LocalImageBean>()
        File(userDir).listFiles()?.forEach { dateDir ->
            if (dateDir.isDirectory && !dateDir.name.contains("video") && !dateDir.name.contains("material")) {
                val imgs = dateDir.listFiles()
                if (imgs.isNullOrEmpty()) {
                    // Empty date folders are deleted during listing, so this call changes the
                    // disk.
                    FileUtils.delete(dateDir)
                } else {
                    val paths = ArrayList<String>()
                    for (img in imgs) paths.add(img.path)
                    result.add(LocalImageBean(dateDir.name, paths))
                }
            }
        } ?: return result

        // Newest date first, using the folder names as y-m-d dates.
        result.sortWith { l, r -> compareDatesDesc(l, r) }
        return result
    }
}
