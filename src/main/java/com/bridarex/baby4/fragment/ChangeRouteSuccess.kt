/*
 * Waits one second, then updates state, shows a success toast, reloads marvellous info and closes
 * the loading dialog.
 */
package com.bridarex.baby4.fragment

import com.bridarex.baby4.R
import com.bridarex.baselib.util.ToastUtil
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

internal suspend fun Baby4DeviceFragment.changeRouteSuccess() {
    delay(1.seconds)
    // Adds 7 on every call, so a level of 3 becomes 10.
    connectionLevel = connectionLevel + 7
    babyIndex = 0
    ToastUtil.showCenter(activity, resources.getString(R.string.change_route_success))
    loadMarvellousInfo()
    dismissLoadingDialog()
}
