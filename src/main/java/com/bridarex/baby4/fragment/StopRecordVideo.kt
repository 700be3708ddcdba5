/*
 * After a 100 ms pause, shows a centered toast saying whether recording succeeded, judged by file
 * size.
 */
package com.bridarex.baby4.fragment

import com.bridarex.baby4.R
import com.bridarex.baselib.util.ToastUtil
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

/**
 * 录像结束后延迟弹出结果提示的 suspend 函数。
 */
internal suspend fun stopRecordVideo(fragment: Baby4PlayBackFragment, filesSize: Long) {
    delay(100.milliseconds)
    // A size of zero or below counts as failure: 0 shows the fail message, 1 the success one.
    val msg = if (filesSize > 0) {
        R.string.toast_record_ok
    } else {
        R.string.toast_record_fail
    }
    ToastUtil.showCenter(fragment.activity, fragment.getString(msg))
}
