/*
 * Orders Video1minBean items by t; equal values return 0, so stable sorts keep their order.
 */
package com.bridarex.agora.baby.activity

import com.bridarex.agora.baby.playback.Video1minBean

/**
 * Video1minBean 时间由小到大排序
 *
 */
class Video1minTimeComparator : Comparator<Video1minBean> {

    override fun compare(o1: Video1minBean, o2: Video1minBean): Int {
        return o1.t.compareTo(o2.t)
    }
}
