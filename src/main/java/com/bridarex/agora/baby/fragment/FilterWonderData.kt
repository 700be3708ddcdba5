package com.bridarex.agora.baby.fragment

import com.bridarex.agora.baby.data.AgoraMarvellousBean
import com.bridarex.baselib.util.SimFileUtils

import config.PathConfig

internal fun AgoraDeviceFragment.filterWonderData(
    data: MutableList<AgoraMarvellousBean.DataBeanX.DataBean>,
    max: Int,
) {
    // max must not exceed data.size. Days with an empty info list are skipped.
    val lastIndex = (0 until max).lastOrNull { data[it].info.isNotEmpty() }
    for (i in 0 until max) {
        val info = data[i].info
        if (info.isEmpty()) continue
        // Decrypt the newest thumbnail of each day
        val last = info.size - 1
        val thumbnail = info[last].thumbnail
        val secretName = info[last].secretName
        SimFileUtils.setImageDecrypt(
            mActivity, PathConfig.IMAGE_DIR, cameraData?.deviceId.orEmpty(),
            thumbnail, secretName,
        ) { s ->
            messages.add(s)
            // Only the callback for the last day with a non-empty info list stops the stream.
            if (i == lastIndex) {
                onStopStream()
            }
        }
    }
}
