package com.bridarex.vip.manager

/** Membership state by days to or since expiry (DataUtils.getExpirationType). */
enum class ExpirationType {
    Normal,
    Nearly,
    Transition,
    Expiration,
    Initial
}
