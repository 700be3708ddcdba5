/*
 * Holds is_success, msg and the InviteHistoryDetailData invitations, empty by default.
 */
package com.bridarex.cloud.data

data class InviteHistoryData(
    val is_success: Int = 0,
    val msg: String = "",
    val data: List<InviteHistoryDetailData> = emptyList()
)
