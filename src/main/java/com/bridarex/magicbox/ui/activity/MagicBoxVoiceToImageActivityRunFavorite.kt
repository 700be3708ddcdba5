/*
 * Adds the current print record to favorites after binding the device. The loading dialog is
 * closed whether the response is null, failed or successful. Only on success does it mark the
 * record favorited, show a toast and run the follow-up step.
 */
package com.bridarex.magicbox.ui.activity

import app.coroutine.withDefault
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.magicbox.R
import com.bridarex.magicbox.http.MagicBoxHttpUtils
import extensions.isSuccess
import com.bridarex.baselib.util.ResourceUtils

internal suspend fun MagicBoxVoiceToImageActivity.runFavorite() {
    val device = getDeviceData()
    // When there is no device, it binds with an empty id.
    bindDevice(device?.deviceId.orEmpty())
    val resp = MagicBoxHttpUtils.addPrintRecordFavorite(null, getRecordId())
    if (resp == null) {
        dismissLoadingDialog()
        return
    }
    dismissLoadingDialog()
    if (!isSuccess(resp)) {
        return
    }
    setFavorited(true)
    ToastUtil.showCenter(
        getContext(),
        ResourceUtils.getStringById(R.string.voice_to_image_favorite_added),
    )
    withDefault {
        afterFavoriteAdded()
    }
}
