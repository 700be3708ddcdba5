/*
 * Saves the fragment's audio data list through PlaybackHelper and, on success, schedules database
 * parsing; a failure only prints its stack trace.
 */
package com.bridarex.baby4.fragment

import com.bridarex.device.database.PlaybackHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 保存数据库，成功后延迟触发数据库解析。
 */
internal suspend fun saveDatabase(
    fragment: Baby4PlayBackFragment,
    loadTime: Long,
    scope: CoroutineScope
) {

    val param = fragment.audioDataList

    val result = PlaybackHelper.saveFile(param)

    if (result.isSuccess) {

        val time = System.currentTimeMillis() - loadTime

        "数据库保存成功,耗时=${time}ms"

        // Launched in the given scope, so this function returns without waiting for the 200 ms
        // parse delay.
        scope.launch {
            delayThenParseDatabase(fragment)
        }

    }

    result.onFailure { exception ->
        exception.printStackTrace()
    }

}
