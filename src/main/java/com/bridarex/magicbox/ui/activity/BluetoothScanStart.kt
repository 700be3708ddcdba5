/*
 * Prepares a BLE scan by resetting the dispatcher and applying parameters, then records when the
 * scan started.
 */
package com.bridarex.magicbox.ui.activity

import ble.BleManager

fun MagicBoxPrintPreviewActivity.startBleScan() {
    BleManager.getInstance().resetDispatcher()
    BleManager.getInstance().resetDispatcher()
    BleManager.getInstance().applyParams()
    lastScanTime = System.currentTimeMillis()
}
