package com.bridarex.baselib.bean

/** A photo or video saved on this phone, as the local album lists and the download popups show it. */
class LocalPhotoBean {
    var imgUrl: String = ""
    var createTimeDay: String = ""
    var timestamp: Long = 0
    var videoTotalTime: String = ""
    var isItemSelected: Boolean = false
}
