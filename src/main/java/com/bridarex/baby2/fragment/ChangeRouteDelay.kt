/*
 * Waits one second, then sets qualityMode and resets pageIndex to 0, shows a centered success
 * toast, reconnects, and finally dismisses the loading dialog.
 */
package com.bridarex.baby2.fragment

import com.bridarex.baby2.R
import com.bridarex.baselib.util.ToastUtil
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

internal suspend fun Baby2DeviceFragment.changeRouteDelay() {
    delay(1.seconds)
    // Offset of 7 from babyMode; for example, babyMode 1 gives qualityMode 8.
    qualityMode = babyMode + 7
    pageIndex = 0
    ToastUtil.showCenter(activity, resources.getString(R.string.change_route_success))
    retryConnect()
    dismissLoadingDialog()
}
