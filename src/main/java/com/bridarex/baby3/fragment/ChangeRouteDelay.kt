/*
 * After a route change, waits one second, updates the fragment's display state, shows a centered
 * success toast, restarts the preview, then closes the loading dialog.
 */
package com.bridarex.baby3.fragment

import com.bridarex.baby3.R
import com.bridarex.baselib.util.ToastUtil
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

/**
 * 切换路线完成后延迟处理
 */
suspend fun changeRouteDelay(fragment: Baby3DeviceFragment) {
    delay(1.toDuration(DurationUnit.SECONDS))

    // Both fields are set before restartPreview runs, so that call already sees the new values.
    fragment.displayMode += 7
    fragment.switchState = 0

    ToastUtil.showCenter(
        fragment.context,
        fragment.resources.getString(R.string.change_route_success)
    )

    fragment.restartPreview()
    fragment.dismissLoadingDialog()
}
