/*
 * Orders VideoInfo by startMillis; equal starts return 0, so stable sorts keep their order.
 */
package com.bridarex.agora.baby.activity

import com.bridarex.device.database.VideoInfo

/**
 * VideoInfo startMillis 由小到大排序
 *
 */
class VideoInfoStartComparator : Comparator<VideoInfo> {

    override fun compare(o1: VideoInfo, o2: VideoInfo): Int {
        return o1.startMillis.compareTo(o2.startMillis)
    }

}
