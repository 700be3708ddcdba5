/*
 * Device-status handler that restarts the fragment's preview.
 */
package com.bridarex.baby3.fragment

/**
 * 设备状态处理 - restartPreview
 */
fun deviceStatusRestartPreview(fragment: Baby3DeviceFragment) {
    fragment.restartPreview()
}
