/*
 * Holds is_success, msg and a CloudBackupData of failed files and count.
 */
package com.bridarex.cloud.data

data class CloudBackup(
    val is_success: Int = 0,
    val msg: String = "",
    val data: CloudBackupData = CloudBackupData()
)
