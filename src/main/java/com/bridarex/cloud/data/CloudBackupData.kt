package com.bridarex.cloud.data

/** The files the server could not copy into the cloud album, and how many were asked for. */
data class CloudBackupData(
    val failureFiles: List<String>? = ArrayList(),
    val count: Int = 0
)
