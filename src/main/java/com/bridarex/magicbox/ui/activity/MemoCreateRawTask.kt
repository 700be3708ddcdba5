/*
 * Creates a memo print task on the server for a device. It first fetches and saves the device
 * code, then sends a request with the memo border as originUrl. On success it records the job;
 * otherwise it either stops with loading hidden or shows the server message.
 */
package com.bridarex.magicbox.ui.activity

import app.coroutine.withDefault
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.magicbox.R
import com.bridarex.magicbox.app.UserUidHelper
import com.bridarex.magicbox.data.DeviceData
import com.bridarex.magicbox.data.PrintCreateReqData
import com.bridarex.magicbox.data.PrintImageType
import com.bridarex.magicbox.data.PrintImageTypeQy
import com.bridarex.magicbox.http.MagicBoxHttpUtils
import extensions.isSuccess
import com.bridarex.baselib.util.ResourceUtils

internal suspend fun MagicBoxMemoActivity.createRawTask(deviceData: DeviceData) {
    val code = fetchDeviceCode(deviceData.deviceId)
    // Without a device code, no request is sent.
    if (code == null) {
        dismissLoadingTask()
        return
    }
    saveDeviceCode(code)
    val data = PrintCreateReqData(
        deviceId = deviceData.deviceId,
        userId = UserUidHelper.userUid(),
        userQuery = ResourceUtils.getStringById(R.string.device_print_for_memo),
        imageType = PrintImageType.MEMO.value,
        imageTypeQy = PrintImageTypeQy.WONDERSOME_MOMENT.value,
        null,
        originUrl = getMemoBorder(),
        null,
        0,
        null,
        null,
    )
    val resp = MagicBoxHttpUtils.createRaw(data)
    // A null response means nothing came back, so loading is hidden and nothing is recorded.
    if (resp == null) {
        dismissLoadingTask()
        return
    }
    hideLoading()
    if (resp.isSuccess()) {
        withDefault { createPrintRecordOnMain(deviceData, resp) }
    } else {
        ToastUtil.showCenter(getContext(), resp.message)
    }
}
