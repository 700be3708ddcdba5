/*
 * One device in AccountData.devices; its id and name may be null.
 */
package com.bridarex.vip.data

data class DeviceData(val deviceId: String?, val deviceType: Int, val deviceName: String?)
