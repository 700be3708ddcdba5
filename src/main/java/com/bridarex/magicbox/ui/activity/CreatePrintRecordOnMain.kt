/*
 * Records the created print job by its response id and the current memo text.
 */
package com.bridarex.magicbox.ui.activity

import com.bridarex.magicbox.data.DeviceData
import com.bridarex.magicbox.data.PrintCreateRespData

internal fun MagicBoxMemoActivity.createPrintRecordOnMain(
    deviceData: DeviceData,
    resp: PrintCreateRespData,
) {
    val id = resp.data.id.toString()
    // A null memo becomes an empty string.
    createPrintRecord(deviceData, id, getMemoContent().orEmpty())
}
