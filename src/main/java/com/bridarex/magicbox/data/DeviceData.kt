/*
 * Models a device record whose name, styles, permission and language can change after creation.
 */
package com.bridarex.magicbox.data

import android.bluetooth.le.ScanResult

import java.io.Serializable

data class DeviceData (
    val id: Long,
    val userId: String,
    val originalUid: String,
    val deviceId: String,
    val deviceType: Int,
    var deviceName: String?,
    var styleId: Int,
    var textStyleId: Int,
    var permissionStatus: Int,
    var language: String?,
    val createTime: String,
    val updateTime: String,
    var printMethodFlag: Int = 0,
    @Transient var printBleDevice: ScanResult?
) : Serializable
