/*
 * Finds local-time day boundaries and looks up the video event that covers a given moment.
 * findEventAt checks each event with containsTime and, when several overlap the moment, keeps the
 * one whose start is closest.
 */
package app.video.time

import com.bridarex.device.database.VideoEvent
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

/**
 * 时间工具函数
 */
object TimeUtils {
    /**
     * 获取当前时间
     * */
    @JvmStatic
    fun now() = System.currentTimeMillis()

    /**
     * 根据毫秒时间戳 [millis] 取本地时区当天的 0 点
     * */
    @JvmStatic
    fun startOfDay(millis: Long): Long {
        Calendar.getInstance().apply {
            time = Date(millis)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            // This return leaves startOfDay itself from inside apply, after the time fields are
            // zeroed in the default time zone.
            return timeInMillis
        }
    }

    /**
     * 根据毫秒时间戳 [millis] 取本地时区当天的 23:59:59
     * */
    @JvmStatic
    fun endOfDay(millis: Long) = startOfDay(millis) + MILLIS_OF_DAY - 1000

    /**
     * 找出包含时间点 [millis] 的视频事件；有多个时取开始时间最接近的。
     * */
    @JvmStatic
    fun findEventAt(millis: Long, events: List<VideoEvent>?): VideoEvent? {
        if (events.isNullOrEmpty()) {
            return null
        }
        val eventSizeAt = mutableListOf<Int>()
        for (index in events.indices) {
            if (containsTime(events[index], millis)) {
                eventSizeAt.add(index)
            }
        }
        return when (eventSizeAt.size) {
            0 -> null
            1 -> events[eventSizeAt.first()]
            else -> {
                var min = 0
                var minOffset = Long.MAX_VALUE
                // Example: at 10:00, with matches starting at 9:50 and 9:58, the offsets are 10
                // and 2 minutes, so the 9:58 event wins; equal offsets keep the earlier list
                // index.
                eventSizeAt.forEach { rawIndex ->
                    val offset = abs(millis - events[rawIndex].startMillis)
                    if (offset < minOffset) {
                        minOffset = offset
                        min = rawIndex
                    }
                }
                events[min]
            }
        }
    }

    /**
     * 事件时间包含时间 [millis] 返回 true。
     * */
    @JvmStatic
    fun containsTime(event: VideoEvent, millis: Long): Boolean {
        // Both ends are inclusive, so a moment equal to startMillis or endMillis counts as inside.
        return millis in event.startMillis..event.endMillis
    }
}
/**
 * 24 × 60 × 60 × 1000 = 86,400,000, and the Long factor makes the product a Long. endOfDay adds
 * this to the day's start and subtracts 1000, landing on 23:59:59.000.
 */
const val MILLIS_OF_DAY = 24 * 60 * 60 * 1000L
