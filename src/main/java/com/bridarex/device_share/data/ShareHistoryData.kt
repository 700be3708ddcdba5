package com.bridarex.device_share.data

data class ShareHistoryData(val is_success: Int, val msg: String?, val data: DataBean?) {
    data class DataBean(val records: List<RecordsBean>?, val current: Int, val pages: Int, val total: Int)

    /** One share made; shareTime is epoch millis, 0 when only createTime is known. */
    data class RecordsBean(
        val account: String?,
        val deviceName: String?,
        val deviceType: String?,
        val logoUrl: String?,
        val shareTime: Long,
        val createTime: String?
    )
}
