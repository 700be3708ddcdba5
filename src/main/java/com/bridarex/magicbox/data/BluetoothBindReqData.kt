/*
 * Carries a Bluetooth binding request's device type, network credentials and area as one
 * serializable value.
 */
package com.bridarex.magicbox.data

import java.io.Serializable

data class BluetoothBindReqData(
    private var deviceType: String,
    private var hmzh_id: String,
    private var ssid: String,
    private var password: String,
    private var area: String,
) : Serializable
