/*
 * Holds one recorded event, resolving its type string with EventType.convertType and shifting
 * start and end by the zone number via gmtToTimeMillis.
 */
package com.bridarex.device.database

class VideoEvent(
    val startMillis: Long,
    val endMillis: Long,
    val timeZoneNumber: Float,
    eventTypeValue: String?,
    private val details: String?,
    val isPrivateEvent: Boolean
) {
    val eventType: EventType = EventType.convertType(eventTypeValue)
    val startTimeMillis = gmtToTimeMillis(startMillis, timeZoneNumber)
    val endTimeMillis = gmtToTimeMillis(endMillis, timeZoneNumber)
}
