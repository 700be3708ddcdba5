package com.bridarex.magicbox.ui.activity

import android.bluetooth.le.ScanResult
import app.coroutine.withDefault
import extensions.sortByRssi

suspend fun MagicBoxPrintPreviewActivity.updateDeviceList(deviceList: List<ScanResult>?) {
    // A null list keeps the previous results; refresh runs whenever a list is delivered.
    deviceList?.sortByRssi()?.let {
        bleScanResults.clear()
        bleScanResults.addAll(it)
    }
    if (deviceList != null) {
        withDefault {
            adapter?.notifyDataSetChanged()
        }
    }
}
