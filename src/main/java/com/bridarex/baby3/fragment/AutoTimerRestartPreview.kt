/*
 * Restarts the device fragment's preview when the auto timer fires.
 */
package com.bridarex.baby3.fragment

/**
 * 自动定时器：重启预览
 */
fun autoTimerRestartPreview(fragment: Baby3DeviceFragment) {
    fragment.restartPreview()
}
