/*
 * Sends one enlightenment item to a device as a memo print job and reports the outcome on the
 * calling activity. Everything runs inside withIo: a request is built from the device, the current
 * user and the item's url, posted through createRaw, and the response then chooses between the
 * follow-up record step and a centered toast.
 */
package com.bridarex.magicbox.ui.activity

import app.coroutine.withDefault
import app.coroutine.withIO as withIo
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.magicbox.R
import com.bridarex.magicbox.app.UserUidHelper
import com.bridarex.magicbox.data.DeviceData
import com.bridarex.magicbox.data.EnlightenmentItemData
import com.bridarex.magicbox.data.PrintCreateReqData
import com.bridarex.magicbox.data.PrintImageType
import com.bridarex.magicbox.data.PrintImageTypeQy
import com.bridarex.magicbox.http.MagicBoxHttpUtils
import extensions.isSuccess
import com.bridarex.baselib.util.ResourceUtils

suspend fun createRawTask(
    activity: MagicBoxEnlightenmentActivity,
    deviceData: DeviceData,
    enlightenmentData: EnlightenmentItemData
) {
    withIo {
        // Arguments are positional, so their order must match PrintCreateReqData's constructor;
        // only the device, user, title, the two type values and the item url carry data here.
        val req = PrintCreateReqData(
            deviceData.deviceId,
            UserUidHelper.userUid(),
            ResourceUtils.getStringById(R.string.device_print_for_enlightenment),
            PrintImageType.MEMO.value,
            PrintImageTypeQy.WONDERSOME_MOMENT.value,
            null,
            enlightenmentData.url,
            null,
            0,
            null,
            null
        )
        // A null response dismisses loading and ends the task here.
        val createRawResp = MagicBoxHttpUtils.createRaw(req) ?: run {
            activity.hideLoading()
            return@withIo
        }
        activity.hideLoading()
        if (createRawResp.isSuccess()) {
            // Only a successful response reaches printCreatedRecord, inside withDefault; a failure
            // shows the server message centered instead.
            withDefault { printCreatedRecord(activity, deviceData, enlightenmentData, createRawResp) }
        } else ToastUtil.showCenter(activity.getContext(), createRawResp.message)
    }
}
