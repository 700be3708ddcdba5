/*
 * Creates a new print record on the server for reprinting the current print data in the selected
 * image type. On success it passes the response and the chosen image URL to reprintWithCreatedData
 * inside withDefault; otherwise it shows the server message. The loading indicator is hidden on
 * every path.
 */
package com.bridarex.magicbox.ui.activity

import app.coroutine.withDefault
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.magicbox.data.DeviceData
import com.bridarex.magicbox.data.PrintCreateReqData
import com.bridarex.magicbox.http.MagicBoxHttpUtils
import extensions.isSuccess
import device.bluetooth.getImageUrlByType

internal suspend fun MagicBoxPrintDetailActivity.reprintCreateRawRequest(device: DeviceData) {
    // Requires printData to be set before this is called; the non-null assertion throws otherwise.
    val data = printData!!
    val type = printImageType.value
    val url = data.getImageUrlByType(type)
    // If the requested type differs from the record's own type, originUrl and url are swapped. For
    // example, a record of type A reprinted as type B sends its url as originUrl.
    val resp = MagicBoxHttpUtils.createRaw(
        PrintCreateReqData(
            deviceId = device.deviceId,
            userId = data.userId,
            userQuery = data.userQuery,
            imageType = type,
            imageTypeQy = data.imageTypeQy,
            originUrl = if (data.imageType == type) data.originUrl else data.url,
            url = if (data.imageType == type) data.url else data.originUrl,
            isSuccess = data.isSuccess,
            printCount = 1,
            styleName = data.styleName,
            duration = data.durationMs
        )
    ) ?: run {
        // A null response ends the reprint here, with no message shown.
        hideLoading()
        return
    }
    hideLoading()
    if (resp.isSuccess()) {
        withDefault {
            reprintWithCreatedData(device, resp, url)
        }
    } else {
        ToastUtil.showCenter(getContext(), resp.message)
    }
}
