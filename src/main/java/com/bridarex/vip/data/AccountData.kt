package com.bridarex.vip.data

/** An account (phone) that VIP can be bought for, with its VIP devices. */
data class AccountData(val account: String, val uid: String, val devices: List<DeviceData>)
