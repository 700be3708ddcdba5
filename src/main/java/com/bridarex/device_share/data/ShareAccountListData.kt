package com.bridarex.device_share.data

/** Accounts (phones) shared to before. */
data class ShareAccountListData(val is_success: Int, val msg: String?, val data: List<String>?)
