/*
 * Decides whether a moment falls inside a viewing period such as "周一,周二;21:00-09:00", which is an
 * optional day list followed by an HH:mm start and end, and acts on the answer. The period runs
 * overnight when start is at or after end. requestPermissionInfo fetches the settings through
 * ShareApi and parses them into SetPermissionBean. checkPermissionAndToast then finishes the
 * activity when video is nonzero, or when the synced time is inside the period for a non-private
 * share. checkWatchTimeAllowed checks the current moment and, if it is outside the period, starts
 * a coroutine that advances the shared watchTime once per second until the period begins;
 * stopWatchTimer cancels it. splitWatchTimeRange and computeBoundaryTime trim a query range around
 * the period.
 */
package com.bridarex.device_share.manager

import android.app.Activity
import android.content.Context
import com.google.gson.Gson
import com.bridarex.baselib.bean.SetPermissionBean
import com.bridarex.baselib.net.NetUtils
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.device_share.R
import deviceshare.api.ShareApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs

/**
 * 看设备时段设置工具类
 */
object WatchTimeUtils {

    /**
     * Handle to the polling coroutine started by startWatchTimer; stopWatchTimer cancels it and
     * sets it to null.
     */
    private var watchJob: Job? = null
    /**
     * Simulated clock, seeded from getSyncedTime in checkNowOrStart and advanced by 1000 ms on
     * each timer tick instead of rereading the clock.
     */
    private var watchTime: Long = 0

    /**
     * 检查返回的权限数据，无权限则弹toast并finish
     * @return true表示无权限（已弹toast+finish），false表示有权限
     */
    fun checkPermissionAndToast(activity: Activity, bean: SetPermissionBean): Boolean {
        // Any nonzero video value is refused, whatever isPrivate holds.
        if (bean.video != 0) {
            ToastUtil.showDefault(activity, activity.resources.getString(R.string.share_accout_no_permission))
            ActivityUtils.finishActivity(activity)
            return true
        }
        // The period applies only to non-private shares; being inside it also refuses access.
        if (bean.isPrivate == 0) {
            val syncedTime = getSyncedTime()
            if (isInWatchTime(syncedTime, bean.watchtime)) {
                ToastUtil.showDefault(activity, activity.resources.getString(R.string.share_accout_no_permission))
                ActivityUtils.finishActivity(activity)
                return true
            }
        }
        return false
    }

    /**
     * 将查询时间段按 watchTimes 切割，返回 (checkFrom, checkTo, fullyExcluded)
     * - 部分在时段内：剔除时段部分
     * - 全部在时段内：返回 fullyExcluded=true
     * - 全部不在时段内：查询全部时段
     */
    fun splitWatchTimeRange(checkFrom: Long, checkTo: Long, watchTimes: String?, isPrivate: Int): Triple<Long, Long, Boolean> {
        // A private share or an empty period excludes nothing.
        if (isPrivate != 0 || watchTimes.isNullOrEmpty()) {
            return Triple(checkFrom, checkTo, false)
        }
        val fromInWatch = isInWatchTime(checkFrom, watchTimes)
        val toInWatch = isInWatchTime(checkTo, watchTimes)
        return when {
            !fromInWatch && !toInWatch -> {
                // 全部不在时段内：查询全部时段
                Triple(checkFrom, checkTo, false)
            }
            fromInWatch && toInWatch -> {
                // 全部在时段内
                Triple(checkFrom, checkTo, true)
            }
            // Example: from 20:00 to 22:00 with the period 21:00-09:00 gives a cutoff of 21:00 on
            // checkFrom's day, so the range becomes 20:00-21:00.
            !fromInWatch && toInWatch -> {
                // 终点在时段内：截止到时段开始
                val cutoffTime = computeBoundaryTime(checkFrom, watchTimes, isEntering = true)
                Triple(checkFrom, cutoffTime, false)
            }
            else -> {
                // fromInWatch && !toInWatch：从时段结束开始检查
                var cutoffTime = computeBoundaryTime(checkFrom, watchTimes, isEntering = false)
                // The end is computed on checkFrom's day; if it lies at least a minute before
                // checkFrom, the period ends the next day. Example: checkFrom 22:00 in 21:00-09:00
                // gives 09:00 that morning, which is earlier, so 24 h is added.
                if (cutoffTime + 60 * 1000 <= checkFrom) cutoffTime += 24L * 60 * 60 * 1000
                Triple(cutoffTime, checkTo, false)
            }
        }
    }

    /**
     * 根据格式 "周一,周二;21:00-09:00" 的 watchTimes 和 refTime，
     * 计算 refTime 当天时段开始(isEntering=true) 或 时段结束(isEntering=false) 的时间戳。
     */
    fun computeBoundaryTime(refTime: Long, watchTimes: String?, isEntering: Boolean): Long {
        // Only the time range after ";" is used and the day list is ignored; a null watchTimes
        // throws at the non-null assertion.
        val dayPart = if (watchTimes!!.contains(";")) watchTimes.split(";")[1] else watchTimes
        val period = dayPart.split("-")
        val minutes = parseMinutes(arrayOf(period[0], period[1]))
        val boundaryMinutes = if (isEntering) minutes[0] else minutes[1]
        val cal = Calendar.getInstance()
        cal.time = Date(refTime)
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        // Local midnight plus the boundary minutes; for example, "21:00" with isEntering gives
        // midnight + 1260 min.
        return cal.timeInMillis + boundaryMinutes.toLong() * 60 * 1000
    }

    /**
     * Returns the phone's clock, or the stored network time when the clock is an hour or more
     * away from it.
     */
    fun getSyncedTime(): Long {
        var currentTime = System.currentTimeMillis()
        val netUtils = NetUtils
        var lastTime = netUtils.getCurrentNetworkTime()
        // When the phone clock is within 60 minutes of the stored time, it is trusted and saved as
        // the new stored time.
        if (abs((currentTime - lastTime).toDouble()) / 1000 / 60 < 60) {
            netUtils.saveNetworkTime(currentTime)
        } else {
            // A stored value of zero or less is not used, so the phone clock is kept.
            if (lastTime > 0) {
                currentTime = lastTime
            }
        }
        return currentTime
    }

    /**
     * 请求权限信息
     * 成功后解析并做权限检查，通过 onSuccess 返回: (rawPayload, watchTimes, isPrivate)
     */
    fun requestPermissionInfo(
        activity: Activity,
        deviceId: String?,
        ecode: String?,
        onSuccess: (String, String, Int) -> Unit
    ) {
        // Missing id or ecode returns without calling onSuccess.
        if (deviceId.isNullOrEmpty() || ecode.isNullOrEmpty()) return
        ShareApi.getPerSetting(deviceId, ecode, {
            val bean = try {
                Gson().fromJson(it, SetPermissionBean::class.java)
            } catch (e: Exception) {
                null
            }
            // A payload that does not parse, like a failed request, reports nothing, so the caller
            // keeps the watch time it already has.
            if (bean != null) {
                // onSuccess is still called even when this check has finished the activity.
                checkPermissionAndToast(activity, bean)
                onSuccess(it, bean.watchtime, bean.isPrivate)
            }
        }, {
        })
    }



    /**
     * 检查时段：解析 payload 并检查当前时间与时段的关系
     */
    fun checkWatchTimeAllowed(payload: String?, onResult: (Boolean) -> Unit) {
        try {
            // Malformed JSON throws here. A null payload makes Gson return null, and the following
            // access throws; both cases report false.
            val bean = Gson().fromJson(payload, SetPermissionBean::class.java)
            if (bean.isPrivate == 0) {
                checkNowOrStart(bean.watchtime, onResult)
            } else {
                // 不检查时段
                onResult(false)
            }
        } catch (e: Exception) {
            onResult(false)
        }
    }

    /**
     * 立即检查时段，不在时段内则启动定时器
     */
    private fun checkNowOrStart(watchTimes: String, callback: (Boolean) -> Unit) {
        // Seeds the shared clock so the timer continues from this synced moment.
        watchTime = getSyncedTime()
        if (isInWatchTime(watchTime, watchTimes)) {
            // 当前在时段内
             callback(true)
        } else {
            startWatchTimer(watchTimes, callback)
        }
    }

    /**
     * 判断时间是否在时段内
     * @param watchTime 毫秒级时间戳
     * @param watchTimes 时段字符串，格式如 "周一,周二;21:00-09:00" 或 "21:00-09:00"
     */
    fun isInWatchTime(watchTime: Long, watchTimes: String?): Boolean {
        if (watchTimes.isNullOrEmpty()) return false
        // Without ";" the day list is empty, which means every day.
        val (dayPart, timePart) = if (watchTimes.contains(";")) {
            val parts = watchTimes.split(";")
            Pair(parts[0], parts[1])
        } else {
            Pair("", watchTimes)
        }
        if (!timePart.contains("-")) return false
        val periodArr = timePart.split("-")
        if (periodArr[0].contains(":") && periodArr[1].contains(":")) {
            var needWeeksDay = ArrayList<Int>()
            if (dayPart.contains(",")) {
                // Names map to Calendar.DAY_OF_WEEK numbering ("周日" → 1, "周六" → 7); an unknown
                // name gives indexOf -1 → 0, which matches no day.
                dayPart.split(",").forEach { day ->
                    needWeeksDay.add(WEEK_DAY_NAMES.indexOf(day) + 1)
                }
            } else {
                if (dayPart.isNotEmpty()) {
                    needWeeksDay.add(WEEK_DAY_NAMES.indexOf(dayPart) + 1)
                } else {
                    needWeeksDay = mutableListOf(1, 2, 3, 4, 5, 6, 7) as ArrayList<Int>
                }
            }
            val calendar: Calendar = Calendar.getInstance()
            calendar.time = Date(watchTime)
            val currentDay = calendar[Calendar.DAY_OF_WEEK]
            val periodArray: Array<Int> = parseMinutes(arrayOf(periodArr[0], periodArr[1]))
            var currentTime = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
            // The previous weekday, with Sunday (1) wrapping to Saturday (7); it is needed because
            // an overnight period started yesterday continues into today.
            var lastDay = currentDay - 1
            if (lastDay == 0) lastDay = 7
            // Today is not listed, so only the tail of an overnight period from a listed yesterday
            // counts, up to and including the end minute. Example: with 21:00-09:00 and Monday
            // listed, Tuesday 08:30 (510 ≤ 540) is inside.
            if (!needWeeksDay.contains(currentDay)) {
                if (!needWeeksDay.contains(lastDay)) return false
                if (periodArray[0] < periodArray[1]) return false
                if (currentTime < 0 || currentTime > periodArray[1]) return false
            } else {
                // For an overnight period on a listed day, a time counts when it is at or after
                // the start. A time at or before the end counts only when yesterday is also
                // listed. Example: with only Monday listed, Monday 08:00 is outside and Monday
                // 22:00 is inside.
                if (periodArray[0] >= periodArray[1]) {
                    if (needWeeksDay.contains(lastDay)) {
                        if (currentTime < 0 || currentTime > periodArray[1]) {
                            if (periodArray[0] > currentTime || currentTime >= 1440 + 1) return false
                        }
                    } else {
                        if (periodArray[0] > currentTime || currentTime >= 1440 + 1) return false
                    }
                } else {
                    // A same-day period includes both boundary minutes; for 09:00-17:00, 17:00 is
                    // inside and 17:01 is not.
                    if (currentTime > periodArray[1] || periodArray[0] > currentTime) return false
                }
            }
            return true
        } else {
            return false
        }
    }

    /**
     * 判断某个时刻是否在时段内
     */
    fun isInWatchTimeAt(targetDate: String, watchTimes: String?): Boolean {
        // Parsed in the default locale and time zone; unreadable text makes parse throw
        // ParseException.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val date = sdf.parse(targetDate) ?: return false
        return isInWatchTime(date.time, watchTimes)
    }


    /**
     * 格式化日期部分，当前返回空串
     */
    fun formatDayPrefix(context: Context, dayPart: String): String {
        return   ""
    }

    /**
     * 时段显示格式化
     */
    fun formatWatchTimes(context: Context, watchTimes: String): String {
        // A time part without "-" leaves periodArr with one element, so indexing [1] throws.
        val (dayPart, timePart) = if (watchTimes.contains(";")) {
            Pair(watchTimes.split(";")[0], watchTimes.split(";")[1])
        } else Pair("", watchTimes)
        val periodArr = timePart.split("-")
        return formatDayPrefix(context, dayPart) + formatTimeRange(context, periodArr[0], periodArr[1])
    }

    fun formatTimeRange(context: Context, periodStart: String?, periodEnd: String?): String {
        // A missing bound falls back to fixed text: "21:00-", then the next-day label, then
        // "09:00".
        if (periodStart.isNullOrEmpty() || periodEnd.isNullOrEmpty()) return "21:00-${context.resources.getString(R.string.timer_next_day)}09:00"
        val periodArr = parseMinutes(arrayOf(periodStart, periodEnd))
        // Equal start and end also count as overnight and get the next-day label before the end.
        return if (periodArr[0] >= periodArr[1]) "$periodStart-${context.resources.getString(R.string.timer_next_day)}$periodEnd" else "$periodStart-$periodEnd"
    }

    /**
     * Converts "HH:mm" to minutes after midnight; for example, "21:30" → 1290. A missing ":" or
     * non-numeric parts throw.
     */
    private fun parseMinutes(times: Array<String>): Array<Int> {
        val result = Array(times.size) { 0 }
        var i = 0
        times.forEach { time ->
            val minute = time.split(":")[0].toInt() * 60 + time.split(":")[1].toInt()
            result[i] = minute
            i++
        }
        return result
    }

    /**
     * Returns the backing array itself; its Sunday-first order defines the day numbers used by
     * isInWatchTime.
     */
    fun getWeekDayNames(): Array<String> = WEEK_DAY_NAMES

    private val WEEK_DAY_NAMES = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

    private fun startWatchTimer(watchTimes: String, onResult: (Boolean) -> Unit) {
        // Runs on Dispatchers.Default, so onResult is called off the main thread. Once the
        // simulated clock enters the period, the job is cancelled and the loop ends at the next
        // delay.
        watchJob = MainScope().launch(Dispatchers.Default) {
            while (isActive) {
                ensureActive()
                watchTime += 1000
                if (isInWatchTime(watchTime, watchTimes)) {
                    stopWatchTimer()
                    onResult(true)
                }
                delay(1000)
            }
        }
    }

    fun stopWatchTimer() {
        watchJob?.cancel()
        watchJob = null
    }

    fun checkWatchTimeJson(payload: String?, onSuccess: (Int, String) -> Unit) {
        if (payload.isNullOrEmpty()) {
            // An empty payload is reported as private (1) with no period.
            onSuccess(1, "")
            return
        }
        try {
            val info = Gson().fromJson(payload, SetPermissionBean::class.java)
            val watchTime = info.watchtime
            val isPrivate = info.isPrivate
            // A period without "-" is passed on as an empty string.
            if (watchTime.isNullOrEmpty() || !watchTime.contains("-")) {
                onSuccess(isPrivate, "")
                return
            }
            onSuccess(isPrivate, watchTime)
        } catch (e: Exception) {
            // A parse failure is reported the same way as an empty payload.
            onSuccess(1, "")
        }
    }

}
