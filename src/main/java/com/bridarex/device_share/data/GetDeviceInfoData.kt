package com.bridarex.device_share.data

data class GetDeviceInfoData(val is_success: Int, val msg: String?, val data: List<Map<String, Any>>?)
