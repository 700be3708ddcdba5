package com.bridarex.magicbox.ui.activity

import ble.BleConnectionManager

fun MagicBoxPrintPreviewActivity.startBleScan() {
    // Stops any running scan and clears old results before starting again.
    BleConnectionManager.stopScan()
    BleConnectionManager.clearScanResults()
    BleConnectionManager.startScan()
    setLastScanTime(System.currentTimeMillis())
}
