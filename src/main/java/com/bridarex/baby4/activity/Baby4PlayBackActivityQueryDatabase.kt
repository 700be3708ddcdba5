/*
 * Saves avDataList through PlaybackHelper; on success a child coroutine runs parseDatabase after
 * 200 ms, and coroutineScope holds the caller until that finishes.
 */
package com.bridarex.baby4.activity

import com.bridarex.device.database.PlaybackHelper
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 异步保存文件
 */
suspend fun com.bridarex.baby4.activity.Baby4PlayBackActivity.queryDatabase(loadTime: Long) {
    coroutineScope {
        PlaybackHelper.saveFile(avDataList).onSuccess {
            launch {
                delay(200)
                parseDatabase()
            }
        }.onFailure {
            it.printStackTrace()
        }
    }
}
