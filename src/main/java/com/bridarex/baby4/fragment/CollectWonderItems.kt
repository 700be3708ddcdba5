/*
 * Decrypts the last thumbnail of each of the first max entries and queues each decrypted image
 * path in commandQueue, calling notifyWonderLoaded once every started decryption has reported
 * back.
 */
package com.bridarex.baby4.fragment

import com.bridarex.agora.baby.data.AgoraMarvellousBean
import com.bridarex.baselib.util.SimFileUtils
import config.PathConfig
import java.util.concurrent.atomic.AtomicInteger

internal fun Baby4DeviceFragment.collectWonderItems(max: Int, data: List<AgoraMarvellousBean.DataBeanX.DataBean>) {
        // Counts only entries that have files, matching the callbacks started below; data must
        // hold at least max items, and if no entry has files, notifyWonderLoaded is never called.
        val remaining = AtomicInteger((0 until max).count { data[it].info.isNotEmpty() })
        for (i in 0 until max) {
            val files = data[i].info
            val length = files.size
            val basePath = PathConfig.BASE_PATH
            if (length > 0) {
                val imgUrl = files[length - 1].thumbnail
                val secretKey = files[length - 1].secretName
                SimFileUtils.setImageDecrypt(
                    activity,
                    basePath,
                    camera?.deviceId ?: "",
                    imgUrl,
                    secretKey
                ) { imagePath ->
                    commandQueue.add(imagePath)
                    // Each callback decrements the atomic counter, so 3 callbacks take it from 3
                    // to 0 in any order and only the last one notifies.
                    if (remaining.decrementAndGet() == 0) {
                        notifyWonderLoaded()
                    }
                }
            }
        }
}
