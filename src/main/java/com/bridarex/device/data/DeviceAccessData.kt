package com.bridarex.device.data

/**
 * One row of the access list: time of day, what was done and the masked account.
 */
data class DeviceAccessData(
    val time: String,
    val desc: String,
    val phone: String,
) {
    val action: String get() = desc
    val account: String get() = phone
}

/**
 * The access rows of one day, under the day's title.
 */
data class DeviceAccessRecordsData(
    val date: String,
    val records: MutableList<DeviceAccessData>,
) {
    val data: MutableList<DeviceAccessData> get() = records
}
