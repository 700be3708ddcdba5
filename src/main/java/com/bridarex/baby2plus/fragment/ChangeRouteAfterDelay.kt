/*
 * Suspending extension that waits one second, then adds 7 to displayMode, sets page mode 0, shows
 * a success toast, resumes the connection and closes the loading dialog.
 */
package com.bridarex.baby2plus.fragment

import com.bridarex.baby2plus.R
import com.bridarex.baselib.util.ToastUtil
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

suspend fun Baby2PlusDeviceFragment.changeRouteAfterDelay() {
    delay(1.toDuration(DurationUnit.SECONDS))
    displayMode = displayMode + 7
    setPageMode(0)
    ToastUtil.showCenter(mContext, resources.getString(R.string.change_route_success))
    resumeConnection()
    dismissLoadingDialog()
}
