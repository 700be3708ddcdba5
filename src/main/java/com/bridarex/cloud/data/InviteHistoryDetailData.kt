package com.bridarex.cloud.data

/** An invitation to someone else's cloud album, as the invited account sees it. */
data class InviteHistoryDetailData(
    val fid: String = "",
    val pphone: String = "",
    val puid: String = "",
    val pimg: String? = null,
    val shareName: String? = null,
    val status: Int = 0,
    val createTime: String = ""
)
