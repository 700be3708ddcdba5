/*
 * Date helpers for the video timeline: day bounds and calendar fields for a timestamp, date
 * formatting, and lookups of the recording or event that covers a given time. Overloads without a
 * TimeZone work in the device's default zone through Calendar.getInstance(), and those with one
 * work in the given zone. Every lookup tests an inclusive startTimeMillis..endTimeMillis range.
 */
package com.bridarex.device.widget.videoline

import android.annotation.SuppressLint
import com.bridarex.device.database.VideoEvent
import com.bridarex.device.database.VideoInfo
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

internal object VideoLineDateUtils {

    //当天零点时间戳
    fun getTodayStart(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.time = Date(time)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    fun getTodayEnd(time: Long): Long {
        // Start plus 86,400,000 ms minus 1,000 ms, so for a day starting at 0 the result is
        // 86,399,000, which is 23:59:59.000 when the day lasts 24 hours.
        return getTodayStart(time) + 24 * 60 * 60 * 1000L - 1000 //23:59:59
    }

    //根据时间戳获取"天"
    fun getDay(time: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.time = Date(time)
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    //根据时间戳获取"月份",0表示1月
    fun getMonth(time: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.time = Date(time)
        return calendar.get(Calendar.MONTH)
    }

    //根据时间戳获取"年份"
    fun getYear(time: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.time = Date(time)
        return calendar.get(Calendar.YEAR)
    }

    /**
     * Epoch milliseconds do not depend on the calendar's zone, so this gives the same instant as
     * System.currentTimeMillis().
     */
    fun currentTimeMillis(): Long {
        val calendar = Calendar.getInstance()
        return calendar.timeInMillis
    }

    fun getNowTime(timeZone: TimeZone): String {
        // The zone does not change the instant; it only reaches the result through
        // formatter.timeZone, which picks the local date string.
        val date = Date(currentTimeMillis(timeZone))
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault(Locale.Category.FORMAT))
        formatter.timeZone = timeZone
        return formatter.format(date)
    }


    //Video Line
    fun long2StringTime(time: Long, format: String): String {
        return long2StringTime(time, format, TimeZone.getDefault())
    }

    //根据时间获取所在视频的索引,未找到时返回0
    fun getVideoIndexBySelectedTime(time: Long, videoList: List<VideoInfo>?): Int {
        // A null list and a time outside every video both return 0, which is also the index of a
        // match on the first video.
        if (videoList == null) return 0
        for ((index, videoInfo) in videoList.withIndex()) {
            if (isInnerVideoArea(videoInfo, time)) return index
        }
        return 0
    }

    fun getVideoInfoBySelectedTime(time: Long, videoList: List<VideoInfo>?): VideoInfo? {
        if (videoList == null) return null
        for (videoInfo in videoList) {
            if (isInnerVideoArea(videoInfo, time)) return videoInfo
        }
        return null
    }

    /**
     * Events can overlap, so every event that covers the time is collected first.
     */
    fun getVideoEventBySelectedTime(time: Long, videoList: List<VideoEvent>?): VideoEvent? {
        if (videoList == null) return null
        val positionList = mutableListOf<Int>()
        for (index in videoList.indices) {
            if (isInnerVideoArea(videoList[index], time)) {
                positionList.add(index)
            }
        }
        return when (positionList.size) {
            0 -> null
            1 -> videoList[positionList[0]]
            else -> {
                // Among overlapping matches, the event whose start is nearest to time wins. For
                // [100..500] and [300..600] at time 350, the distances are 250 and 50, so the
                // second event is returned. On a tie, strict < keeps the earlier index.
                var distance = Long.MAX_VALUE
                var position = 0
                for (elementIndex in positionList) {
                    val calDistance = abs(time - videoList[elementIndex].startTimeMillis)
                    if (calDistance < distance) {
                        distance = calDistance
                        position = elementIndex
                    }
                }
                videoList[position]
            }
        }
    }

    private fun isInnerVideoArea(area: com.bridarex.device.database.VideoEvent, time: Long): Boolean {
        val startTime = area.startTimeMillis
        val endTime = area.endTimeMillis

        // Both bounds are inclusive, so a time equal to endTimeMillis still counts as inside.
        if (time in startTime..endTime) {
            return true
        }
        return false
    }

    private fun isInnerVideoArea(area: com.bridarex.device.database.VideoInfo, time: Long): Boolean {
        val startTime = area.startTimeMillis
        val endTime = area.endTimeMillis

        if (time in startTime..endTime) {
            return true
        }
        return false
    }

    @SuppressLint("SimpleDateFormat")
    fun long2StringTime(time: Long, format: String?, timeZone: TimeZone): String {
        // The pattern comes from the caller and the default locale is used. SimpleDateFormat
        // throws NullPointerException when the pattern is null.
        val formatter = SimpleDateFormat(format)
        formatter.timeZone = timeZone
        return formatter.format(time)
    }

    fun currentTimeMillis(timeZone: TimeZone): Long {
        val calendar = Calendar.getInstance(timeZone)
        return calendar.timeInMillis
    }

    private fun isDaylight(zone: TimeZone, date: Date): Boolean {
        // True only when the zone observes daylight saving and the given date falls inside it.
        return zone.useDaylightTime() && zone.inDaylightTime(date)
    }

    //指定时区下当天零点时间戳
    fun getTodayStart(time: Long, timeZone: TimeZone): Long {
        val calendar = Calendar.getInstance()
        // The zone is set before the time, so the field changes below cut the day at midnight in
        // timeZone rather than in the device zone.
        calendar.timeZone = timeZone
        calendar.time = Date(time)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    fun getTodayEnd(time: Long, timeZone: TimeZone): Long {
        return getTodayStart(time, timeZone) + 24 * 60 * 60 * 1000L - 1000 //23:59:59
    }
}
