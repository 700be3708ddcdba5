package app.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 主线程切换
 */
@JvmOverloads
suspend fun <T> withMain(block: suspend CoroutineScope.() -> T): T =
    withContext(Dispatchers.Main, block = block)


/**
 * IO线程切换
 */
@JvmOverloads
suspend fun <T> withIO(block: suspend CoroutineScope.() -> T): T =
    withContext(Dispatchers.IO, block = block)


/**
 * Default线程切换
 *
 * Every caller (the printer screens, their adapters and popups, CheckMqttOnline's listener) does
 * UI work in this block, so it runs on the main thread.
 */
suspend fun <T> withDefault (block: suspend CoroutineScope.() -> T): T =
    withContext(Dispatchers.Main, block = block)
