package com.bridarex.cloud.http

/** Which cloud album invitations to list (bind/findInviteMsg "type"): new (unanswered) ones, or all. */
enum class InviteMsgType(val type: Int) {
    ALL(0),
    NEW(1)
}
