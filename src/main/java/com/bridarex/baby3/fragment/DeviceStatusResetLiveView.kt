/*
 * Device-status handler that resets the fragment's live view.
 */
package com.bridarex.baby3.fragment

/**
 * 设备状态处理 - resetLiveView
 */
fun deviceStatusResetLiveView(fragment: Baby3DeviceFragment) {
    fragment.resetLiveView()
}
