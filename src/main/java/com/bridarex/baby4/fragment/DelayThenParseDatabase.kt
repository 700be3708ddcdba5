/*
 * Waits 200 ms, then has the playback fragment parse its database.
 */
package com.bridarex.baby4.fragment

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

/**
 * 延迟后触发数据库解析的 suspend 函数。
 */
internal suspend fun delayThenParseDatabase(fragment: Baby4PlayBackFragment) {
    delay(200.milliseconds)
    fragment.parseDB()
}
