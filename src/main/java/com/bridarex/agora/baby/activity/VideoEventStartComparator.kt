/*
 * Orders VideoEvent by startMillis; equal starts return 0, so stable sorts keep their order.
 */
package com.bridarex.agora.baby.activity

import com.bridarex.device.database.VideoEvent

/**
 * VideoEvent 开始时间由小到大排序
 *
 */
class VideoEventStartComparator : Comparator<VideoEvent> {

    override fun compare(o1: VideoEvent, o2: VideoEvent): Int {
        return o1.startMillis.compareTo(o2.startMillis)
    }

}
