/*
 * Response for shared-account management: a success code, a nullable message and a nullable list
 * with one entry per account a device is shared to.
 */
package com.bridarex.device_share.data

/**
 * The list is typed MutableList, so entries can be removed or replaced in place. Each entry holds
 * its permission and video settings as plain Ints. It gives the bind time twice: bindTime as text
 * and lastBindTime as a Long.
 */
data class ShareNewManageData(val is_success: Int, val msg: String?, val data: MutableList<DataBean>?) {
    /** One account a device is shared to, with its permissions and viewing settings. */
    data class DataBean(
        val deviceId: String?,
        val uId: String?,
        val phone: String?,
        val userName: String?,
        val img: String?,
        val shareName: String?,
        val settings: String?,
        val permissionStatus: Int,
        val permissionAudio: Int,
        val permissionReview: Int,
        val permissionControl: Int,
        val permissionPush: Int,
        val realVideo: Int,
        val wonderfulVideo: Int,
        val bindTime: String?,
        val lastBindTime: Long
    )
}
