/*
 * Exposes a suspend callback that passes each delivered scan list, which may be null, to
 * updateDeviceList inside withIo.
 */
package com.bridarex.magicbox.ui.activity

import android.bluetooth.le.ScanResult
import app.coroutine.withIO as withIo

/**
 * Each read of this property builds a new lambda.
 */
val MagicBoxPrintPreviewActivity.scanResultCallback: suspend (deviceList: List<ScanResult>?) -> Unit
    get() = { deviceList ->
        withIo {
            updateDeviceList(deviceList)
        }
    }
