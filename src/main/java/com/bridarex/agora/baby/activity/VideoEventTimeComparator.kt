/*
 * Orders VideoEventBean by t; equal values return 0, so stable sorts keep their order.
 */
package com.bridarex.agora.baby.activity

import com.bridarex.agora.baby.playback.VideoEventBean

/**
 * VideoEventBean 时间由小到大排序
 *
 */
class VideoEventTimeComparator : Comparator<VideoEventBean> {

    override fun compare(o1: VideoEventBean, o2: VideoEventBean): Int {
        return o1.t.compareTo(o2.t)
    }

}
