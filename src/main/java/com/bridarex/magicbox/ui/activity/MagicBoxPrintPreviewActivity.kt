package com.bridarex.magicbox.ui.activity

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.j_2
import coroutine.withIO
import coroutine.withMain
import com.bridarex.baselib.database.DeviceInfoRepository
import mapper.toDeviceData
import extensions.isSuccess
import extensions.setEnabledWithAlpha
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.oss.OssType
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.magicbox.app.BaseMagicBoxActivity
import com.bridarex.magicbox.app.UserUidHelper
import com.bridarex.magicbox.data.DeviceData
import com.bridarex.magicbox.data.PrintCreateReqData
import com.bridarex.magicbox.data.PrintImageType
import com.bridarex.magicbox.data.PrintImageTypeQy
import com.bridarex.magicbox.http.MagicBoxHttpUtils
import com.bridarex.magicbox.utils.PrintImageHelper
import com.bridarex.mqtt.aliyun.magicbox.DeviceStateListener
import kotlinx.coroutines.launch

open class MagicBoxPrintPreviewActivity : BaseMagicBoxActivity() {

    private fun onScanResultRefresh() {
        // Matching is skipped while the server list is empty, but the one-off refresh always runs.
        if (serverDeviceList.isNotEmpty()) {
            onBleDevicesMatched(serverDeviceList)
        }
        runRefreshOnce()
    }

    class DeviceSelectListener(
        private val deviceList: List<DeviceData>,
        private val activity: MagicBoxPrintPreviewActivity
    ) : DeviceStateListener {
        override fun onDeviceStateChanged(deviceId: String, online: Boolean) {
            // Only devices in this listener's own list react; unknown ids and offline changes are
            // ignored.
            val d = deviceList.find { it.deviceId == deviceId }
            if (d != null) {
                if (online) {
                    activity.selectDeviceFromPopup(d, 2)
                }
            }
        }
    }

    // ===== 图片准备 / 打印 =====

    private fun createRaw(printImageType: PrintImageType) {
        lifecycleScope.launch {
            withIO {
                val sketchPath: String
                val originalPath: String

                when (printImageType) {
                    PrintImageType.SKETCH -> {
                        sketchPath = originalImagePath
                        originalPath = sketchImagePath
                    }
                    PrintImageType.ORIGINAL -> {
                        sketchPath = sketchImagePath
                        originalPath = originalImagePath
                    }
                    else -> {
                        sketchPath = ""
                        originalPath = ""
                    }
                }

                val helper = PrintImageHelper
                // Requires selectedDevice to be non-null for the whole coroutine; if it is cleared
                // meanwhile, the !! throws here or further down.
                val originPath = helper.saveBase64Image(selectedDevice!!.deviceId, originalPath)
                val redrawPath = helper.saveBase64Image(selectedDevice!!.deviceId, sketchPath)
                val ossOriginalPath = helper.buildOriginPath(selectedDevice!!.deviceId)

                OssUtils.uploadFileTo(OssType.PRINTER, originPath, ossOriginalPath)
                j_2.k(originPath)

                val ossSketchPath = helper.buildRedrawPath(selectedDevice!!.deviceId)
                OssUtils.uploadFileTo(OssType.PRINTER, redrawPath, ossSketchPath)

                // The create request is built only after both uploadFileTo calls return and
                // carries the OSS paths, not the local files.
                val printCreateData = PrintCreateReqData(
                    selectedDevice!!.deviceId,
                    UserUidHelper.getUserUid(),
                    null,
                    printImageType.value,
                    PrintImageTypeQy.WONDERSOME_MOMENT.value,
                    ossOriginalPath,
                    ossSketchPath,
                    null,
                    0,
                    null,
                    null
                )
                val response = MagicBoxHttpUtils.createRaw(printCreateData)
                response?.let {
                    dismissLoading()
                    if (it.isSuccess()) {
                        // The print popup touches UI, so it is launched back on the main thread.
                        withMain {
                            launchPrintPopup(selectedDevice!!, it.data.id.toString(), printImageType)
                        }
                    } else {
                        ToastUtil.showCenter(context, it.message)
                    }
                }
            }
        }
    }

    // ===== 设备列表 =====

    private fun getDeviceList() {
        lifecycleScope.launch {
            withIO {
                val magicBoxList = DeviceInfoRepository.getCameraByDeviceType(context, 201)
                    .map { toDeviceData(it) }

                withMain {
                    // Selection state is reset before the new list is applied, so a device from
                    // the previous list never stays selected and printing stays disabled until a
                    // device is chosen again.
                    deviceList.clear()
                    serverDeviceList.clear()
                    isDeviceSelected = false
                    isDeviceOnline = false
                    selectedDevice = null
                    printButton?.setEnabledWithAlpha(false, 0.5f)
                    // With no devices, no refresh is scheduled, so periodic refreshing stops until
                    // this method is called again.
                    if (magicBoxList.isEmpty()) {
                        refreshLayout?.E(true)
                        stateLayout?.s()
                    } else {
                        deviceList = magicBoxList.toMutableList()
                        deviceAdapter?.setList(deviceList)
                        onBleDevicesMatched(serverDeviceList)
                        checkDeviceStates(serverDeviceList)
                        // 重新安排 12 秒后的定时刷新
                        handler.removeCallbacks(refreshRunnable)
                        handler.postDelayed(refreshRunnable, 12000L)
                    }
                }
            }
        }
    }
}
