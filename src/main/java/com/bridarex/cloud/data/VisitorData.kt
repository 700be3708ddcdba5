package com.bridarex.cloud.data

/** A family member invited to the album; status is an InviteType. */
data class VisitorData(
    val fid: String = "",
    val phone: String = "",
    val shareName: String? = null,
    val img: String? = null,
    val status: Int = 0
)
