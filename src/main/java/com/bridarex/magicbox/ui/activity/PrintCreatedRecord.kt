/*
 * Passes a newly created print record to the activity's print dialog, turning the record id into
 * the string later sent to the device.
 */
package com.bridarex.magicbox.ui.activity

import com.bridarex.magicbox.data.DeviceData
import com.bridarex.magicbox.data.EnlightenmentItemData
import com.bridarex.magicbox.data.PrintCreateRespData

/**
 * createResp.data.id becomes the recordId.
 */
fun printCreatedRecord(activity: MagicBoxEnlightenmentActivity, deviceData: DeviceData, enlightenmentData: EnlightenmentItemData, createResp: PrintCreateRespData) {
    // Show the print dialog for the created print record
    activity.showPrintPopup(deviceData, createResp.data.id.toString(), enlightenmentData)
}
