package com.bridarex.cloud.data

/** An album this phone may open: its own (accountType 1) or one it was invited to. */
data class AccountData(
    val pimg: String = "",
    val img: String = "",
    val fid: String = "",
    val createTime: Long = 0L,
    val phone: String = "",
    val pphone: String = "",
    val shareName: String = "",
    val accountType: Int = 0,
    val puid: String = ""
)
