package com.bridarex.device.data

/**
 * Reply of event/operation/log/getRecordLists: the device's access records, newest first.
 */
data class AccessRecord(
    val is_success: Int,
    val msg: String?,
    val data: List<AccessRecordDetail>?,
)

/**
 * One access to a device: who (phone), what (remarks: accessDevice, intercom, gimbal) and when
 * (createTime, "yyyy-MM-dd HH:mm:ss").
 */
data class AccessRecordDetail(
    val phone: String,
    val remarks: String,
    val createTime: String,
)
