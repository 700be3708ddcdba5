package com.bridarex.device.database

import com.bridarex.device.util.TimeZoneUtils
import java.util.TimeZone

/**
 * 传入时区和gmt时间,将gmt转为时区对应的时间戳
 * @param timeZoneNumber
 * @return 时区对应的时间戳
 */
fun gmtToTimeMillis(localTimeMillis: Long, timeZoneNumber: Float): Long {
    // Despite the parameter name, the input is treated as a UTC instant and shifted into the zone.
    return TimeZoneUtils.utcToLocal(timeZoneToGmt(timeZoneNumber), localTimeMillis)
}

/**
 * 传入时区和时区对应的时间戳,将其转为gmt时间戳
 * @param localTimeMillis
 * @param timeZoneNumber
 * @return gmtTimeMillis
 */
fun timeMillisToGmt(localTimeMillis: Long, timeZoneNumber: Float): Long {
    // This is the inverse of gmtToTimeMillis for the same timeZoneNumber.
    return TimeZoneUtils.localToUtc(timeZoneToGmt(timeZoneNumber), localTimeMillis)
}

/**
 * 传入时区,输出GMT时区
 * @param timeZoneNumber
 * @return GMT时区
 */
fun timeZoneToGmt(timeZoneNumber: Float): TimeZone {
    // TimeZone.getTimeZone returns GMT for an unrecognised ID, so a bad offset gives no shift
    // rather than an error.
    return TimeZone.getTimeZone(TimeZoneUtils.formatGmtOffset(timeZoneNumber.toDouble()))
}
