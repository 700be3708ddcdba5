/*
 * Holds one recorded time span, keeping the raw bounds plus copies shifted by the zone number via
 * gmtToTimeMillis.
 */
package com.bridarex.device.database

class VideoInfo(
    val startMillis: Long,
    val endMillis: Long,
    val timeZoneNumber: Float,
    val isPrivateTime: Boolean,
) {
    val startTimeMillis = gmtToTimeMillis(startMillis, timeZoneNumber)
    val endTimeMillis = gmtToTimeMillis(endMillis, timeZoneNumber)
}
