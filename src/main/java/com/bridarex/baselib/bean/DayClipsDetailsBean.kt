package com.bridarex.baselib.bean

import java.io.Serializable

/**
 * One clip (photo or video) of a day's album, copied from the album and moments lists and handed
 * to the preview screens through BaseApplication. status "1" marks a liked clip.
 */
class DayClipsDetailsBean : Serializable {
    var thumbnail: String? = null
    var img: String? = null
    var video: String? = null
    var babyId: String? = null
    var deviceId: String? = null
    var userId: String? = null
    var likeId: String? = null
    var status: String? = null
    var secretName: String? = null
    var praiseAnalysis: String? = null
    var permission: String? = null
    var createTime: String? = null
    var date: String? = null
}
