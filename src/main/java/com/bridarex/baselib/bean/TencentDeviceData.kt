package com.bridarex.baselib.bean

/** A Tencent device's status as the backend reports it: online 1, offline 0. */
class TencentDeviceData {
    var online: Int = 0
}
