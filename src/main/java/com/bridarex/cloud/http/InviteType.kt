package com.bridarex.cloud.http

/** State of an invitation to the cloud album (VisitorData.status, InviteHistoryDetailData.status). */
enum class InviteType(val type: Int) {
    RE_INVITE(1),
    ACCEPT(2),
    REFUSE(3)
}
