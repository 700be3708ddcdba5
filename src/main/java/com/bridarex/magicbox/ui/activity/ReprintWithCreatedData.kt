/*
 * Opens the MQTT print dialog for a reprint, using the record id taken from the create response.
 */
package com.bridarex.magicbox.ui.activity

import com.bridarex.magicbox.data.DeviceData
import com.bridarex.magicbox.data.PrintCreateRespData

internal fun MagicBoxPrintDetailActivity.reprintWithCreatedData(
    deviceData: DeviceData,
    createResp: PrintCreateRespData,
    reprintImageUrl: String?
) {
    // The created id is passed as a string, and a null reprintImageUrl is forwarded unchanged.
    showMqttPrintDialog(deviceData, createResp.data.id.toString(), reprintImageUrl)
}
