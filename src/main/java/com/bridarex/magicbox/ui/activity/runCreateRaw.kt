/*
 * Creates a raw voice print record for the given device and, once the server accepts it, submits
 * the print request with the new record's id. The record carries the print text as the query and
 * the prompt as its origin URL, with a print count of zero.
 */
package com.bridarex.magicbox.ui.activity

import app.coroutine.withDefault
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.magicbox.app.UserUidHelper
import com.bridarex.magicbox.data.DeviceData
import com.bridarex.magicbox.data.PrintCreateReqData
import com.bridarex.magicbox.data.PrintImageType
import com.bridarex.magicbox.data.PrintImageTypeQy
import com.bridarex.magicbox.http.MagicBoxHttpUtils
import extensions.isSuccess

internal suspend fun MagicBoxVoiceToImageActivity.runCreateRaw(deviceData: DeviceData) {
    // The device is prepared before any request is sent.
    prepareDevice(deviceData.deviceId)
    val data = PrintCreateReqData(
        deviceId = deviceData.deviceId,
        userId = UserUidHelper.userUid(),
        userQuery = getPrintText(),
        imageType = PrintImageType.VOICE.value,
        imageTypeQy = PrintImageTypeQy.MAGIC_VOICE.value,
        url = null,
        originUrl = getPrompt(),
        isSuccess = null,
        printCount = 0,
        styleName = null,
        duration = null,
    )

    // Loading is dismissed once the request ends; a null response skips everything else below.
    val resp = MagicBoxHttpUtils.createRaw(data)
    hideLoading()
    resp?.let {
        if (it.isSuccess()) {
            withDefault {
                // The new record's id is passed as a string, and a missing session token becomes
                // an empty string.
                submitPrintRequest(deviceData, it.data.id.toString(), getSessionToken() ?: "")
            }
        } else {
            ToastUtil.showCenter(getContext(), it.message)
        }
    }
}
