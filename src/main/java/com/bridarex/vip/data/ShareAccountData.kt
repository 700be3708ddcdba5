package com.bridarex.vip.data

/** A family account that can share the user's VIP (bind/bind/getLittleByDeviceIds). */
data class ShareAccountData(
    val uid: String?,
    val phone: String?,
    val shareName: String?,
    val img: String?,
    var isChecked: Boolean = false
)
