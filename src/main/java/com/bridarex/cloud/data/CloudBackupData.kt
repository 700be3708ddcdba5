package com.bridarex.cloud.data

/** The files the server copied into the cloud album and how many. */
data class CloudBackupData(
    val data: List<String> = ArrayList(),
    val count: Int = 0
)
