/*
 * After a one-second delay, advances channel by 7, resets retryCount, shows a success toast,
 * refreshes device state and closes the loading dialog.
 */
package com.bridarex.baby2new.fragment

import com.bridarex.baby2new.R
import com.bridarex.baselib.util.ToastUtil
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

internal suspend fun Baby2NewDeviceFragment.completeRouteChange() {
    delay(1.seconds)
    channel += 7
    retryCount = 0
    ToastUtil.showCenter(activity, resources.getString(R.string.change_route_success))
    updateDeviceState()
    dismissLoadingDialog()
}
