/*
 * After a 100 ms pause, shows a centered toast reporting success when filesSize is positive, and
 * failure when it is zero or negative.
 */
package com.bridarex.baby4.activity

import com.bridarex.baby4.R
import com.bridarex.baselib.util.ToastUtil
import kotlinx.coroutines.delay

/**
 * 停止录制
 */
suspend fun com.bridarex.baby4.activity.Baby4PlayBackActivity.stopRecordVideo(filesSize: Long) {
    delay(100)
    ToastUtil.showCenter(
        this,
        getString(
            if (filesSize > 0L) R.string.toast_record_ok
            else R.string.toast_record_fail
        )
    )
}
