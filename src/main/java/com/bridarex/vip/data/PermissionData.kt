package com.bridarex.vip.data

/**
 * VIP permission of the account whose devices are in use: whether it has the VIP service, its
 * deadline, whose membership it is and the server time it was judged at.
 */
data class PermissionData(
    val hasVipService: Boolean,
    val deadlineDay: String,
    val forUid: String,
    val systemTimestamp: String
)
